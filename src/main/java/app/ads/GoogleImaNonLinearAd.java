/*
 * Presents a non-linear ad as a Google IMA ad. The wrapped ad's click-through and resource URI go
 * to NonLinearAdWrapper, which takes the remaining properties from that ad. The IMA and VAST
 * details given to the constructor are kept here and returned by the getters. The integration kind
 * is fixed rather than taken from the wrapped ad.
 */
package app.ads;

import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.ads.UniversalAdId;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public class GoogleImaNonLinearAd extends NonLinearAdWrapper implements GoogleImaAd {

  private final String adSystem;
  private final String creativeId;
  private final List<String> wrapperAdIds;
  private final List<String> wrapperAdSystems;
  private final List<String> wrapperCreativeIds;
  private final int vastMediaBitrate;
  private final List<UniversalAdId> universalAdIds;

  public GoogleImaNonLinearAd(final NonLinearAd ad,
      final String adSystem,
      final String creativeId,
      final List<String> wrapperAdIds,
      final List<String> wrapperAdSystems,
      final List<String> wrapperCreativeIds,
      final int vastMediaBitrate,
      final List<UniversalAdId> universalAdIds) {
    // The ad must not be null, because its getters are called to build the super call's arguments.
    super(ad, ad.getClickThrough(), ad.getResourceURI());
    this.adSystem = adSystem;
    this.creativeId = creativeId;
    // Each wrapper list is copied into a new ArrayList, and null becomes an empty list, so these
    // getters never return null and later changes to the caller's list do not show here.
    this.wrapperAdIds = (wrapperAdIds != null) ? new ArrayList<>(wrapperAdIds) : new ArrayList<>();
    this.wrapperAdSystems = (wrapperAdSystems != null) ? new ArrayList<>(wrapperAdSystems) : new ArrayList<>();
    this.wrapperCreativeIds = (wrapperCreativeIds != null) ? new ArrayList<>(wrapperCreativeIds) : new ArrayList<>();
    this.vastMediaBitrate = vastMediaBitrate;
    // Unlike the wrapper lists, this reference is stored as passed: null stays null and the
    // caller's list object is the one returned.
    this.universalAdIds = universalAdIds;
  }

  @Override
  public String getAdSystem() {
    return adSystem;
  }

  @Override
  public String getCreativeId() {
    return creativeId;
  }

  @Override
  public AdIntegrationKind getIntegration() {
    // This overrides the wrapper, which would report the wrapped ad's integration.
    return AdIntegrationKind.GOOGLE_IMA;
  }

  @Override
  public List<UniversalAdId> getUniversalAdIds() {
    return universalAdIds;
  }

  @Override
  public int getVastMediaBitrate() {
    return vastMediaBitrate;
  }

  @Override
  public List<String> getWrapperAdIds() {
    return wrapperAdIds;
  }

  @Override
  public List<String> getWrapperAdSystems() {
    return wrapperAdSystems;
  }

  @Override
  public List<String> getWrapperCreativeIds() {
    return wrapperCreativeIds;
  }
}
