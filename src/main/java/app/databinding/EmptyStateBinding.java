/*
 * Plain view holder for an empty-state layout. bind checks that the root contains its frame, image
 * and two text views, then wraps them, keeping only the root container as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnelia.artstation.learning.R;

public final  class  EmptyStateBinding {
    public final ConstraintLayout clContainer;





    public EmptyStateBinding(ConstraintLayout rootView, ConstraintLayout clContainerEmptyCourses, FrameLayout frameEmptyState, ImageView ivEmpty, TextView tvTitleDescription, TextView tvTitleHead) {
        this.clContainer = clContainerEmptyCourses;

    }




    /**
     * The root view must be a ConstraintLayout or the cast throws. Children are looked up in a
     * fixed order, and id always holds the last id tried, so the exception names the first missing
     * view. For example, if the image is absent, the message ends with the resource name of
     * iv_empty.
     */
    public static EmptyStateBinding bind(View rootView) {
        ConstraintLayout clContainerEmptyCourses = (ConstraintLayout)rootView;
        int id = R.id.frame_empty_state;
        FrameLayout frameEmptyState = (FrameLayout)rootView.findViewById(id);
        if (frameEmptyState != null) {
            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView)rootView.findViewById(id);
            if (ivEmpty != null) {

                id = R.id.tv_title_description;
                TextView tvTitleDescription = (TextView)rootView.findViewById(id);
                if (tvTitleDescription != null) {
                    id = R.id.tv_title_head;
                    TextView tvTitleHead = (TextView)rootView.findViewById(id);
                    if (tvTitleHead != null) {
                        return new EmptyStateBinding((ConstraintLayout)rootView, clContainerEmptyCourses, frameEmptyState, ivEmpty, tvTitleDescription, tvTitleHead);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
