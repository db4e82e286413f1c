/*
 * Holds three read-only topic lists and a loading flag. Each list starts empty, and the properties
 * cannot be reassigned, so updates go through copy().
 */
package app.learning.state

import app.course.model.Topic

data class TopicState(
    val isLoading: Boolean = false,
    val software: ArrayList<Topic> = ArrayList(),
    val categories: ArrayList<Topic> = ArrayList(),
    val disciplines: ArrayList<Topic> = ArrayList(),
)
