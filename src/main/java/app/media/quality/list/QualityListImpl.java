/*
 * Read-only view over a list of qualities that returns items by index or by equality. Iteration
 * walks a snapshot copy, so changes to the backing list during a loop do not affect it.
 */
package app.media.quality.list;

import app.media.quality.BaseQualityImpl;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QualityListImpl<Q extends Quality> implements QualityList<Q> {
  private List<Q> qualityList;

  public QualityListImpl(List<Q> qualityList) {
    // Only the reference is stored, so later changes the caller makes to this list show up in
    // getItem and length.
    this.qualityList = qualityList;
  }

  public QualityListImpl() {
    this.qualityList = new ArrayList<>();
  }

  public BaseQualityImpl find(Q element) {
    // indexOf uses equals, so matching is by class and uid. A missing element gives -1, get then
    // throws, and null is returned.
    int index = qualityList.indexOf(element);
    try {
      return (BaseQualityImpl) qualityList.get(index);
    } catch (IndexOutOfBoundsException e) {
      return null;
    }
  }

  @Override
  public Q getItem(int i) {
    return qualityList.get(i);
  }

  @Override
  public Iterator<Q> iterator() {
    // Defensive copy
    List<Q> listCopy = new ArrayList<>(qualityList);
    return listCopy.iterator();
  }

  @Override
  public int length() {
    return qualityList.size();
  }

  @Override
  public String toString() {
    return "QualityListImpl{" +
      "qualityList=" + qualityList +
      '}';
  }
}
