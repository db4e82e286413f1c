/*
 * Transition kinds a screen can request from the navigator; only MASTER_DETAILS gets animated.
 */
package com.obnelia.artstation.learning.ui

enum class AnimationType {
    TAB,
    MASTER_DETAILS,
    IDLE,
}
