/*
 * Lets a fragment tell the navigator which transition animation it wants.
 */
package com.obnelia.artstation.learning.ui

interface IAnimationType {
    fun typeAnimation(): AnimationType
}
