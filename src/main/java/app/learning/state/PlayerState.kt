/*
 * Tracks playback for a course chapter: position, watching time and an untyped response. Both ids
 * default to -1.
 */
package app.learning.state

data class PlayerState(
    var courseId: Int? = -1,
    var chapterId: Int? = -1,
    var progressPlayBack: Long? = 0,
    var watchingTime: Long? = 0,
    var responce: Any? = null,
)
