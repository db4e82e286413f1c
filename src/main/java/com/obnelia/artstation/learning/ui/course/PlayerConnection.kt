/*
 * Contract a parent fragment offers its child content: playback, course store, autoplay flag.
 */
package com.obnelia.artstation.learning.ui.course

import app.auth.session.CourseStore

interface PlayerConnection {

    fun play(
        chapterId: Int? = -1
    )

    val primaryFeature: CourseStore

    val isAutoPlay: Boolean 
        get() = false 

}
