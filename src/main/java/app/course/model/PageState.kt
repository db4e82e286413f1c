/*
 * Paging cursor, page size and accumulated items for one loader function.
 */
package app.course.model

import io.reactivex.Observable

class PageState<T>(
  private var perPageFin: Int?,
  var load: (HashMap<String, Any>?) -> Observable<List<T>>
) {
  @JvmField var page: Int = 1
  var perPage: Int = 20
  @JvmField var items = ArrayList<T>()

  init {
    // perPageFin must be non-null here, or construction throws.
    perPage = perPageFin!!
  }
}
