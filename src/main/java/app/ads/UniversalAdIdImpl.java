/*
 * Holds one universal ad ID as a registry and a value, both returned exactly as given to the
 * constructor, with no checks, so either may be null.
 */
package app.ads;

import com.valsafen.android.api.ads.UniversalAdId;

public class UniversalAdIdImpl implements UniversalAdId {

  private final String adIdRegistry;
  private final String adIdValue;

  public UniversalAdIdImpl(
      String adIdRegistry,
      String adIdValue
  ) {
    this.adIdRegistry = adIdRegistry;
    this.adIdValue = adIdValue;
  }

  @Override
  public String getUniversalAdIdRegistry() {
    return adIdRegistry;
  }

  @Override
  public String getUniversalAdIdValue() {
    return adIdValue;
  }
}
