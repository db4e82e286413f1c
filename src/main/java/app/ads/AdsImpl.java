/*
 * Exposes the script player's ads API to Java. The schedule and skip commands are sent as script
 * strings over the bridge, with no handling of the result. Each request method evaluates an
 * expression and parses the string the bridge hands back in its callback, then passes it to the
 * caller's RequestCallback, so results arrive asynchronously. Listener registration is delegated
 * to the shared PlayerEventDispatcher with this object as owner. getJsRef returns the same script
 * path used to build the expressions.
 */
package app.ads;

import android.webkit.ValueCallback;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.ads.Omid;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.addescription.AdDescription;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.event.EventJsonHelper;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;
import app.omid.OmidAdapter;

public class AdsImpl implements Ads, InternalEventDispatcher<AdEvent> {

    private static final String PLAYER_ADS_JS = "player.ads";

    private final JavaScriptBridge javascript;
    private final PlayerEventDispatcher playerEventDispatcher;
    /**
     * One adapter is created per instance and returned by getOmid.
     */
    private final OmidAdapter omid;

    public AdsImpl(JavaScriptBridge javascript, PlayerEventDispatcher playerEventDispatcher) {
        this.javascript = javascript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.omid = new OmidAdapter();
    }

    @Override
    public <T extends AdEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // Registers against the dispatcher's own eventListenersMap, keyed with this object as
        // owner.
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public Omid getOmid() {
        return this.omid;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public <T extends AdEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeListener(this, type, listener);
    }

    @Override
    public void requestCurrentAdBreak(RequestCallback<AdBreak> callback) {

        // The script's adBreakReplacer serializes the current break before it is returned as text.
        this.javascript.evaluateJs("AndroidSdkSerializer.adBreakReplacer(" + PLAYER_ADS_JS + ".currentAdBreak)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                AdBreak b = null;
                // The text "null" is treated as no current break, so the callback receives null.
                if (!"null".equals(s)) {
                    b = EventJsonHelper.parseAdBreak(new SafeJsonObject(s));
                }
                callback.handleResult(b);
            }
        });
    }

    @Override
    public void requestCurrentAds(RequestCallback<List<Ad>> callback) {
        // Each ad passes through adReplacer before serialization; ads of an unknown type still
        // appear, as null entries.
        this.javascript.evaluateJs(PLAYER_ADS_JS + ".currentAds.map(ad => AndroidSdkSerializer.adReplacer(ad))", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                callback.handleResult(AdParser.parseAdList(new SafeJsonArray(s)));
            }
        });
    }

    @Override
    public void requestPlaying(RequestCallback<Boolean> callback) {
        this.javascript.evaluateJs(PLAYER_ADS_JS + ".playing", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // Boolean.valueOf is true only for "true", ignoring case; any other text,
                // including null, gives false.
                boolean status = Boolean.valueOf(s);
                callback.handleResult(status);
            }
        });
    }

    @Override
    public void requestScheduledAds(RequestCallback<List<Ad>> callback) {
        // Unlike currentAds, these ads are not passed through a replacer before serialization.
        this.javascript.evaluateJs(PLAYER_ADS_JS + ".scheduledAds", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

                RequestCallback callbackForEvent = callback;

                ArrayList resultList;
                // A null or empty result yields an empty list instead of being parsed.
                if (s != null && !s.equals("")) {
                    SafeJsonArray arr = new SafeJsonArray(s);
                    resultList = new ArrayList<>();

                    for (int i = 0; i < arr.length(); i++) {
                        resultList.add(AdParser.parseAd(arr.getJsonObject(i)));
                    }

                } else {
                    resultList = new ArrayList<>();
                }
                callbackForEvent.handleResult(resultList);
            }
        });
    }

    @Override
    public void schedule(AdDescription ad) {
        // The description is serialized by EventJsonHelper and embedded as the literal argument to
        // the script call.
        String js = "player.ads.schedule(" + EventJsonHelper.toJson(ad) + ")";
        this.javascript.evaluateJs(js, JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void skip() {
        this.javascript.evaluateJs(PLAYER_ADS_JS + ".skip()", JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public String getJsRef() {
        return PLAYER_ADS_JS;
    }
}
