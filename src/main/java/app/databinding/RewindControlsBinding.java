/*
 * Finds the back and forward rewind frames inside a constraint layout root and wraps them, without
 * data binding. bind looks the two frames up in order and stops at the first one that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnelia.artstation.learning.R;

public final class RewindControlsBinding {
    public final FrameLayout rewindBack;
    public final FrameLayout rewindForward;

    /**
     * The root layout is accepted but not stored.
     */
    public RewindControlsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rewindBack = frameLayout;
        this.rewindForward = frameLayout2;
    }

    public static RewindControlsBinding bind(View view) {
        // Id of the view that is looked up last, reported when it is missing.
        int id = R.id.frame_rewind_back;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frame_rewind_back);
        if (frameLayout != null) {
            id = R.id.frame_rewind_forward;
            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.frame_rewind_forward);
            if (frameLayout2 != null) {
                // The root must itself be a ConstraintLayout, or the cast throws
                // ClassCastException.
                return new RewindControlsBinding((ConstraintLayout) view, frameLayout, frameLayout2);
            }
        }
        // Example: if the back frame is found but the forward frame is not, id already holds
        // frame_rewind_forward, and that resource name goes into the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
