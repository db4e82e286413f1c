package com.obnelia.net.request;

import androidx.lifecycle.LifecycleObserver;

/**
 * Declares LifecycleObserver but adds no members of its own.
 */
public class AssetUploadCallbacks implements LifecycleObserver {
}
