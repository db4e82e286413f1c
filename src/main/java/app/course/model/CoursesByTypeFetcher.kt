/*
 * A function object that loads courses of one fixed type: it forwards the query, possibly null,
 * with courseType to getCoursesByType and keeps each response's data.
 */
package app.course.model

import io.reactivex.Observable
import java.util.HashMap

class CoursesByTypeFetcher(private val repository: AppState, private val courseType: String) : (HashMap<String, Any>?) -> Observable<List<CourseModel>> {
  override fun invoke(query: HashMap<String, Any>?): Observable<List<CourseModel>> {
    return repository.mApiService.getCoursesByType(
      courseType,
      query
    ).map { it.data }
  }
}
