/*
 * Abstract base for a centered software cover row. It keeps the container, the icon and the title,
 * and declares setItem so that a subclass can store the SoftwareCoverComponent in item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.SoftwareCoverComponent;

public abstract class SoftwareCenterBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView title;
    public SoftwareCoverComponent item;

    /**
     * The linear layout is taken in order but not kept.
     */
    public SoftwareCenterBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.icon = imageView;
        this.title = textView;
    }

    public abstract void setItem(SoftwareCoverComponent softwareCoverComponent);
}
