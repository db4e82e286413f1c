/*
 * Video track quality that adds frame height, width and frame rate to the shared fields in
 * BaseQualityImpl. It reuses the base equality, so two video qualities with the same uid compare
 * equal whatever their size or rate.
 */
package app.media.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

public class VideoQualityImpl extends BaseQualityImpl implements VideoQuality {
  /**
   * Height comes before width here, and both are ints, so a swapped call still compiles but gives
   * wrong dimensions.
   */
  public VideoQualityImpl(long bandwidth, String codecs, String id, int uid, String name, int height, int width,
                          double frameRate) {
    super(bandwidth, codecs, id, uid, name);
    this.height = height;
    this.width = width;
    this.frameRate = frameRate;
  }

  private double frameRate;
  private int height;
  private int width;

  @Override
  public double getFrameRate() {
    return this.frameRate;
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  @Override
  public String toString() {
    return "VideoQualityImpl{" +
      "height=" + height +
      ", width=" + width +
      ", frameRate=" + frameRate +
      ", bandwidth=" + getBandwidth() +
      ", codecs='" + getCodecs() +
      ", id=" + getId() +
      ", uid=" + getUid() +
      ", name='" + getName() +
      '}';
  }
}
