package app.learning.courses

/**
 * Fetches courses for the given query map with no extra parameters added.
 */
class CoursesFetcher(val apiService: SearchCoursesFeature.WishActor) : (HashMap<String, Any>) -> io.reactivex.Observable<*> {
    override fun invoke(params: HashMap<String, Any>): io.reactivex.Observable<*> {
        return apiService.mApiService.getCourses(params).map(ListContentUnwrapper)
    }
}
