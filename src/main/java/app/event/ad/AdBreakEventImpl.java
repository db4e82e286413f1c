/*
 * Serves as the common base for break-level ad events, adding one final AdBreak to the type and
 * date that AdEventImpl keeps; getAdBreak returns the instance the factory parsed.
 */
package app.event.ad;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBreakEvent;

import java.util.Date;

public class AdBreakEventImpl <E extends AdBreakEvent<E>> extends AdEventImpl<E> implements AdBreakEvent<E> {

    private final  AdBreak adBreak;

    public AdBreakEventImpl(EventType<E> type, Date date, AdBreak adBreak) {
        super(type, date);
        this.adBreak = adBreak;
    }

    @Override
    public AdBreak getAdBreak() {
        return adBreak;
    }
}
