/*
 * Lists the three display states a chapter item can be in.
 */
package app.grid.click

enum class ChapterItemState {
    NEW,
    SELECTED,
    VIEWED
}
