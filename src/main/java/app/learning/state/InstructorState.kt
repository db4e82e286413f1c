/*
 * Holds one instructor and a loading flag. Both are read-only, so changes go through copy().
 */
package app.learning.state

import app.course.model2.Instructor

data class InstructorState(
   val instructor: Instructor? = null,
    val isLoading: Boolean? = false,
)
