/*
 * Mutable holder for one instructor and a loading flag, both starting as null.
 */
package com.obnelia.artstation.learning.feature.model

import app.course.model2.Instructor

data class InstructorViewModel(
    var instructor: Instructor? = null,
    var isLoading: Boolean? = null)
