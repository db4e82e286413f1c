/*
 * Holds the bandwidth, codecs, id, uid and name shared by audio and video qualities. They are set
 * once in the constructor and afterwards only read through getters, and the uid alone decides
 * identity.
 */
package app.media.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

public class BaseQualityImpl implements Quality {

  private long bandwidth;
  private String codecs;
  private String id;
  private int uid;
  private String name;

  public BaseQualityImpl(long bandwidth, String codecs, String id, int uid, String name) {
    this.bandwidth = bandwidth;
    this.codecs = codecs;
    this.id = id;
    this.uid = uid;
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if ((obj == null) || (obj.getClass() != this.getClass())) {
      return false;
    }
    // object must be Quality at this point
    // test for instance variables' equality
    return ((BaseQualityImpl) obj).uid == uid;
  }

  @Override
  public long getBandwidth() {
    return bandwidth;
  }

  @Override
  public String getCodecs() {
    return codecs;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    // The hash is the uid itself, which matches equals because equals compares only the uid.
    return (int) (uid) * 1;
  }
}
