/*
 * Gives direct access to the query text field of a search bar layout; the other views passed to
 * the constructor are not kept.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBinding {
    public final EditText queryInput;

    public SearchBarBinding(ConstraintLayout rootView, ConstraintLayout clContainerSearch, ConstraintLayout clRootFilters,
                            ConstraintLayout cvQuery, EditText editQuery, FrameLayout frameSearchIcon, ImageView searchIcon) {
        this.queryInput = editQuery;
    }
}
