/*
 * Declares the operations for tracking video ads: starting with options and an Application,
 * registering an ad View with metadata under a player id, forwarding ad events, setting volume and
 * stopping.
 */
package com.valsafen.android.internal.source.moat;

import android.app.Application;
import android.view.View;

import ads.moat.event.AdEvent;

import com.valsafen.android.api.source.analytics.MoatOptions;

import java.util.Map;

public interface MoatInterface {
    boolean trackVideoAd(Map<String, String> moatMetadata, int playerId, View adFrame);

    void dispatchEvent(AdEvent event, int playerId);

    boolean start(MoatOptions options, Application application);

    void stopTracking();

    void setPlayerVolume(double volume);
}
