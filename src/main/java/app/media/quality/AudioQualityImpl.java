/*
 * Audio track quality that adds a sampling rate to the bandwidth, codecs, id, uid and name kept by
 * BaseQualityImpl. Equality and hashing come from the base class and use only the uid.
 */
package app.media.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

public class AudioQualityImpl extends BaseQualityImpl implements AudioQuality {
  public AudioQualityImpl(long bandwidth, String codecs, String id, int uid, String name, long audioSamplingRate) {
    super(bandwidth, codecs, id, uid, name);
    // The rate is stored exactly as given, with no range check.
    this.audioSamplingRate = audioSamplingRate;
  }

  private long audioSamplingRate;

  @Override
  public long getAudioSamplingRate() {
    return this.audioSamplingRate;
  }

  @Override
  public String toString() {
    return "AudioQualityImpl{" +
      "audioSamplingRate=" + audioSamplingRate +
      ", bandwidth=" + getBandwidth() +
      ", codecs='" + getCodecs() +
      ", id=" + getId() +
      ", uid=" + getUid() +
      ", name='" + getName() +
      '}';
  }
}
