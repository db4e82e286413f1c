package app.omid;

import com.valsafen.android.api.ads.Omid;

/**
 * The ads' Open Measurement part. The page does the measuring, so nothing is kept here.
 */
public class OmidAdapter implements Omid {
}
