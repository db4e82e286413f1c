/*
 * Fetches courses through the actor's service and unwraps the response into a list of CourseModel.
 */
package app.learning.courses

import app.course.model.CourseModel

class CoursesFetcher(val apiService: SearchCoursesFeature.Actor) : (HashMap<String, Any>?) -> io.reactivex.Observable<List<CourseModel>> {
    override fun invoke(params: HashMap<String, Any>?): io.reactivex.Observable<List<CourseModel>> {
        // Null params are passed through to getCourses unchanged.
        return apiService.mApiService.getCourses(params).map(ListContentUnwrapper.INSTANCE)
    }
}
