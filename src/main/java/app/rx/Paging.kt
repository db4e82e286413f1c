package app.rx

import app.course.model.PagedRepository
import io.reactivex.Observable

/** Loads the repository's first page afresh and emits its items once. */
fun <T> PagedRepository<T>.toSingle(): Observable<List<T>> = refresh(HashMap())
