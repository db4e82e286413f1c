/*
 * Ad control for one player that also dispatches AdEvent to listeners through EventDispatcher. The
 * four request methods answer through a RequestCallback rather than a return value. schedule and
 * skip are commands that return nothing.
 */
package com.valsafen.android.api.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.addescription.AdDescription;

import java.util.List;

/**
 * The player's client-side ads: what is scheduled and playing, and commands on them.
 */
public interface Ads extends EventDispatcher<AdEvent> {
    Omid getOmid();

    void requestCurrentAdBreak(RequestCallback<AdBreak> callback);

    void requestCurrentAds(RequestCallback<List<Ad>> callback);

    void requestPlaying(RequestCallback<Boolean> callback);

    void requestScheduledAds(RequestCallback<List<Ad>> callback);

    void schedule(AdDescription ad);

    void skip();
}
