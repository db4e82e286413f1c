/*
 * Groups the bindings included in an info section layout: a header binding marked non-null and
 * three info bindings marked nullable. Callers must null-check the nullable ones before reaching
 * their views.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InfoSectionBinding {
  @NonNull
  public final TitleSubtitleItemBinding headerSubtitle;

  /**
   * May be null, as may the two fields below; check before touching the views.
   */
  @Nullable
  public final ProfilesInfoBinding multipleUserInfo;

  @Nullable
  public final ProfileInfoBindingBase userInfo;

  @Nullable
  public final InfoBinding videoInfo;

  public InfoSectionBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llInfo,
      @NonNull final TitleSubtitleItemBinding viewComponentHeaderSubtitle,
      @Nullable final ProfilesInfoBinding viewComponentMultipleUserInfo,
      @Nullable final ProfileInfoBindingBase viewComponentUserInfo,
      @Nullable final InfoBinding viewComponentVideoInfo) {
    this.headerSubtitle = viewComponentHeaderSubtitle;
    this.multipleUserInfo = viewComponentMultipleUserInfo;
    this.userInfo = viewComponentUserInfo;
    this.videoInfo = viewComponentVideoInfo;
  }
}
