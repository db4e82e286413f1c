/*
 * Declares a companion build function that takes a context, a lifecycle and a course-change
 * consumer, and returns Unit.
 */
package com.obnelia.artstation.learning.ui.course

import android.content.Context

import androidx.lifecycle.Lifecycle

import app.auth.session.CourseStore

import io.reactivex.functions.Consumer

class CourseDetailsFeatureBuilder {
    companion object {
        // Builds nothing; the arguments are not used.
        fun build(
            context: Context,
            lifecycle: Lifecycle,
            eventConsumer: Consumer<CourseStore.CourseChange>
        ): Unit {
        }
    }
}
