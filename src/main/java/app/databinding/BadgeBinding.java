/*
 * Holds direct references to a badge layout's root frame and its text view, so callers reach both
 * without looking them up by ID.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class BadgeBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView badgeText;

  public BadgeBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView badgeBackground,
      @NonNull final TextView badgeText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
  }
}
