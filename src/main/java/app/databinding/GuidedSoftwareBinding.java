/*
 * Abstract base for a software cover row. It keeps the container, the icon and the title text
 * view, and declares setItem so that a subclass can store the SoftwareCoverComponent in item and
 * refresh those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.SoftwareCoverComponent;

public abstract class GuidedSoftwareBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView title;
    public SoftwareCoverComponent item;

    /**
     * The guideline and the linear layout are accepted in order but not kept.
     */
    public GuidedSoftwareBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.icon = imageView;
        this.title = textView;
    }

    public abstract void setItem(SoftwareCoverComponent softwareCoverComponent);
}
