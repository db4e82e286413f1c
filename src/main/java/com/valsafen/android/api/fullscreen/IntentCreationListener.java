/*
 * Receives the Android Intent object itself, so any extras put on it are carried by that same
 * intent.
 */
package com.valsafen.android.api.fullscreen;

import android.content.Intent;

/**
 * Sees the intent that starts the full screen activity before it is sent, to add extras to it.
 */
public interface IntentCreationListener {
    void onCreateIntent(Intent intent);
}
