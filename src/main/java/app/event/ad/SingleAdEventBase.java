/*
 * Adds one Ad to the type and time kept by AdEventImpl, and getAd returns exactly the Ad given to
 * the constructor, unchecked.
 */
package app.event.ad;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.event.ads.SingleAdEvent;

import java.util.Date;

public class SingleAdEventBase<E extends AdEvent<E>> extends AdEventImpl<E> implements SingleAdEvent<E> {

  private final Ad ad;


  public SingleAdEventBase(EventType<E> type, Date currentTime, Ad ad) {
    super(type, currentTime);
    this.ad = ad;
  }

  @Override
  public Ad getAd() {
    return ad;
  }
}
