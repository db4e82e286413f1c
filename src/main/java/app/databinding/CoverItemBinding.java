/*
 * Declares the abstract binding for a cover item layout. The constructor receives the
 * already-located root container, progress bar, series frame, cover image and two included
 * bindings, and keeps them in final fields that callers reach directly. The bound
 * BigCoverComponent lives in mItem, which a concrete subclass fills through setItem before its
 * bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.BigCoverComponent;

public abstract class CoverItemBinding extends ViewDataBinding {

    public CoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, ProgressBar progressDuration, FrameLayout frameSeries
            , AppCompatImageView ivCover, TitleBaseBinding viewComponentH5Line
            , DurationNameItemBinding viewComponentSecondaryText2Line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressDuration = progressDuration;
        this.frameSeries = frameSeries;
        this.ivCover = ivCover;
        this.viewComponentH5Line = viewComponentH5Line;
        this.viewComponentSecondaryText2Line = viewComponentSecondaryText2Line;
    }

    public final ConstraintLayout container;
    public final ProgressBar progressDuration;
    public final FrameLayout frameSeries;
    public final AppCompatImageView ivCover;
    public final TitleBaseBinding viewComponentH5Line;
    public final DurationNameItemBinding viewComponentSecondaryText2Line;

    /**
     * Read by the concrete binding's executeBindings. In CoverTextItemBinding a null item hides
     * the progress bar and the series frame.
     */
    public BigCoverComponent mItem;

    public abstract void setItem(BigCoverComponent item);
}
