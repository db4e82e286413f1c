/*
 * Fetches courses with a fixed set of query parameters added to each caller's map before the
 * request.
 */
package app.learning.courses

import app.course.model.CourseModel

class CoursesFetcherWithParams(val params: HashMap<String, Any>, val apiService: SearchCoursesFeature.Actor) : (HashMap<String, Any>?) -> io.reactivex.Observable<List<CourseModel>> {
    override fun invoke(params: HashMap<String, Any>?): io.reactivex.Observable<List<CourseModel>> {
        // Merges the fixed query parameters into the incoming ones
        params?.putAll(this.params)
        return apiService.mApiService.getCourses(params).map(ListHeaderUnwrapper.INSTANCE)
    }
}
