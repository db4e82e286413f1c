package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;

/**
 * An ad began, ended, or passed a quartile.
 */
public interface ValsaTecAdEvent extends Event<ValsaTecAdEvent> {
}
