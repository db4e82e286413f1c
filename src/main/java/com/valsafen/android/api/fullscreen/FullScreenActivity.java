package com.valsafen.android.api.fullscreen;

import app.fullscreen.FullScreenPlayerActivity;

/**
 * The activity that shows a player view in full screen; apps may extend it.
 */
public class FullScreenActivity extends FullScreenPlayerActivity {
}
