/*
 * Carries a list position and a course id, which default to -1 and 0.
 */
package app.learning.state

data class CoursePropertyState(
    var position: Int? = -1,
    var courseId: Int? = 0,
)
