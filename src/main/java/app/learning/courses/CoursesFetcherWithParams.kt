package app.learning.courses

class CoursesFetcherWithParams(val params: HashMap<String, Any>, val apiService: SearchCoursesFeature.WishActor) : (HashMap<String, Any>?) -> io.reactivex.Observable<*> {
    /**
     * Fixed parameters overwrite incoming keys of the same name; a null map is passed on unmerged.
     */
    override fun invoke(params: HashMap<String, Any>?): io.reactivex.Observable<*> {
        // Merges the fixed query parameters into the incoming ones
        params?.putAll(this.params)
        return apiService.mApiService.getCourses(params).map(ListHeaderUnwrapper)
    }
}
