/*
 * Keeps a single view reference, the second constraint layout, as container; the first layout and
 * the progress bar passed in are dropped.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CenterProgressBinding {
    public final ConstraintLayout container;

    public CenterProgressBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressBar progressBar) {
        this.container = constraintLayout2;
    }
}
