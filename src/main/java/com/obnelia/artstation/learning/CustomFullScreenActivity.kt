package com.obnelia.artstation.learning

import com.valsafen.android.api.fullscreen.FullScreenActivity

/**
 * The activity the course player opens for full screen (SmallPlayerWrapper sets it on the view's
 * full-screen manager); the player SDK's activity shows the player view.
 */
open class CustomFullScreenActivity : FullScreenActivity()
