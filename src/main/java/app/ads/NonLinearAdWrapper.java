package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

/**
 * Wraps an Ad object as a NonLinearAd with its own clickThrough and resourceURI. All other
 * properties are taken from the wrapped ad.
 *
 * This object should stay immutable.
 */
public class NonLinearAdWrapper implements Ad, NonLinearAd {

  /**
   * The wrapped ad supplies every property except click-through, resource URI and type.
   */
  private final Ad ad;
  private final String resourceURI;

  private final String clickThrough;

  /**
   * Arguments are stored as given. The parameter order is clickThrough before resourceURI, which
   * is not the field order.
   */
  public NonLinearAdWrapper(
      final Ad ad,
      final String clickThrough,
      final String resourceURI
  ) {
    this.ad = ad;
    this.resourceURI = resourceURI;
    this.clickThrough = clickThrough;
  }

  @Override
  public AdBreak getAdBreak() {
    return ad.getAdBreak();
  }

  @Override
  public String getClickThrough() {
    return clickThrough;
  }

  @Override
  public List<CompanionAd> getCompanions() {
    return ad.getCompanions();
  }

  @Override
  public String getId() {
    return ad.getId();
  }

  @Override
  public AdIntegrationKind getIntegration() {
    return ad.getIntegration();
  }

  @Override
  public String getResourceURI() {
    return resourceURI;
  }

  @Override
  public int getSkipOffset() {
    return ad.getSkipOffset();
  }

  /**
   * Always "nonlinear", whatever type the wrapped ad reports.
   */
  @Override
  public String getType() {
    return "nonlinear";
  }
}
