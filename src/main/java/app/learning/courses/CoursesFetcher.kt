package app.learning.courses

/**
 * Fetches courses for the given query map with no extra parameters added.
 */
class CoursesFetcher(val apiService: SearchCoursesFeature.WishActor) : (HashMap<String, Any>) -> g.a.d_2<*> {
    override fun invoke(params: HashMap<String, Any>): g.a.d_2<*> {
        return apiService.mApiService.getCourses(params).k(ListContentUnwrapper)
    }
}
