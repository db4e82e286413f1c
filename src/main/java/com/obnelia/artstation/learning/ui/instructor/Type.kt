/*
 * Closed set of exactly three instructor tab kinds, each a singleton object, so a when over Type
 * can cover every case.
 */
package com.obnelia.artstation.learning.ui.instructor

sealed class Type {
    object Courses : Type()
    object About: Type()
    object Portfolio: Type()
}
