/*
 * Wraps a bottom progress layout whose root view is itself the container constraint layout. bind
 * looks up the progress bar child and fails fast if it is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnelia.artstation.learning.R;

public final class BottomProgressBinding {
  @NonNull
  public final ConstraintLayout bottomProgressContainer;

  public BottomProgressBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clContainerBottomProgressBar,
      @NonNull final ProgressBar progressBar) {
    this.bottomProgressContainer = clContainerBottomProgressBar;
  }

  @NonNull
  public static BottomProgressBinding bind(@NonNull final View rootView) {
    // Keeps the last ID searched, so the error after the labelled block can name the view that was
    // missing.
    int id;
    // leaving this block early means the required view was not found
    missingId: {
      // The root doubles as the container, so this cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      final ConstraintLayout clContainerBottomProgressBar = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      final ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new BottomProgressBinding((ConstraintLayout) rootView, clContainerBottomProgressBar,
          progressBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
