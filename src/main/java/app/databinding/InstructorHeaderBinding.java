/*
 * Abstract base for an instructor header. It keeps the container, the avatar and three text views,
 * and declares setItem so that a subclass can store the InstructorHeaderComponent in item.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import learning.components.profile.InstructorHeaderComponent;

public abstract class InstructorHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView avatar;
    public final TextView headline;
    public final TextView location;
    public final TextView name;
    public InstructorHeaderComponent item;

    /**
     * Text views are assigned by position: the first becomes headline, the second location and the
     * third name; the frame and the linear layout are not kept.
     */
    public InstructorHeaderBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.avatar = imageView;
        this.headline = textView;
        this.location = textView2;
        this.name = textView3;
    }

    public abstract void setItem(InstructorHeaderComponent instructorHeaderComponent);
}
