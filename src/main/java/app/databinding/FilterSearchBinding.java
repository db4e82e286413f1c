/*
 * Holds three views from a filter-and-search layout for direct access: the query text field, the
 * frame of the filter icon and the badge binding. The constructor receives the layout's other
 * views as well but keeps only these three.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FilterSearchBinding {
    public final BadgeBinding badge;
    public final FrameLayout filterIcon;
    public final EditText queryInput;

    public FilterSearchBinding(ConstraintLayout rootView, ConstraintLayout clContainer, ConstraintLayout clRootFilters,
                               ConstraintLayout cvQuery, EditText editQuery, BadgeBinding frameBadge, FrameLayout frameFilterIcon,
                               FrameLayout frameSearchIcon, AdditionalIconBinding llAdditionalIcon, ImageView searchIcon) {
        this.badge = frameBadge;
        this.filterIcon = frameFilterIcon;
        this.queryInput = editQuery;
    }
}
