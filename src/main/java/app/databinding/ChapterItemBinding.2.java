package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.grid.click.ChapterViewModel;

/**
 * Base binding for a chapter row. The three icons show the new, selected and viewed states, and
 * the second frame and the linear layout are not kept.
 */
public abstract class ChapterItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final TextView duration;
    public final ImageView iconNew;
    public final ImageView iconSelected;
    public final ImageView iconViewed;
    public final TextView name;
    public ChapterViewModel item;

    /**
     * Argument order differs from field order: textView becomes the name and textView2 the
     * duration.
     */
    public ChapterItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.frame = frameLayout;
        this.iconNew = imageView;
        this.iconSelected = imageView2;
        this.iconViewed = imageView3;
        this.name = textView;
        this.duration = textView2;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setItem(ChapterViewModel chapterViewModel);
}
