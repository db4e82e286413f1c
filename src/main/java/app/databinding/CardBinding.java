/*
 * Abstract base binding for a course card. It keeps references to the card's container, progress
 * bar, frames, cover image and two included text bindings, plus the CourseLargeCoverComponent
 * item, and leaves setItem to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.CourseLargeCoverComponent;

public abstract class CardBinding extends ViewDataBinding {
    public final ImageView cover;
    public final FrameLayout seriesFrame;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public CourseLargeCoverComponent item;
    public final ConstraintLayout container;
    public final ProgressBar progress;
    public final TitleItemBinding primaryText;
    public final FrameLayout removeFrame;
    public final DurationNameItemBinding secondaryText;

    public abstract void setItem(CourseLargeCoverComponent courseLargeCoverViewModel);

    public CardBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ProgressBar progressBar, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, FrameLayout frameLayout3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, DurationNameItemBinding durationNameItemBinding, TitleItemBinding titleItemBinding) {
        super(obj, view, localFieldCount);
        this.container = constraintLayout;
        this.progress = progressBar;
        this.removeFrame = frameLayout;
        this.seriesFrame = frameLayout2;
        // The cover comes from the second ImageView argument, not the first.
        this.cover = imageView2;
        this.secondaryText = durationNameItemBinding;
        this.primaryText = titleItemBinding;
    }
}
