/*
 * Declares the views and item shared by bindings of a video-info layout that shows a level, a
 * duration and a video count. It keeps the container and the three text views as fields; the
 * frames and icon views passed to the constructor are not kept. Subclasses implement setItem to
 * take a VideoInfoComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.click.VideoInfoComponent;

public abstract class InfoBinding extends ViewDataBinding {
    public final ConstraintLayout clContainerInfo;

    /**
     * InfoIdsBinding writes this in setItem and reads it in executeBindings.
     */
    public VideoInfoComponent item;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvLevel;
    public final AppCompatTextView tvVideos;

    public InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainerInfo, FrameLayout frameDuration, FrameLayout frameLevel, FrameLayout frameVideo, AppCompatImageView ivIconDuration, AppCompatImageView ivIconLevel, AppCompatImageView ivIconVideo, AppCompatTextView tvDuration, AppCompatTextView tvLevel, AppCompatTextView tvVideos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainerInfo = clContainerInfo;
        this.tvDuration = tvDuration;
        this.tvLevel = tvLevel;
        this.tvVideos = tvVideos;
    }

    public abstract void setItem(VideoInfoComponent videoInfoComponent);
}
