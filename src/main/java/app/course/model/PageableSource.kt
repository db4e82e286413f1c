/*
 * Marker interface with no members, for paged sources of T.
 */
package app.course.model

interface PageableSource<T>
