/*
 * Abstract data-binding base for a chapter row. A subclass hands in the inflated views, and this
 * class keeps four of them as public fields: the container, the chapter frame, the duration text
 * and the file-name text. setItem is left to subclasses and takes the FileViewModel that mItem is
 * typed to hold.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChapterItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.FrameLayout frameChapter;
    public final android.widget.TextView duration;
    public final android.widget.TextView fileName;
    public app.carousel.click.FileViewModel mItem;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may track.
     */
    public ChapterItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl_container_chapter
        , android.widget.FrameLayout frame_chapter
        , android.widget.FrameLayout frame_icons
        , android.widget.FrameLayout frame_icons_end
        , android.widget.ImageView iv_icon_download
        , android.widget.ImageView iv_icon_next
        , android.widget.LinearLayout ll_info_chapter
        , android.widget.TextView tv_duration
        , android.widget.TextView tv_file_name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = cl_container_chapter;
        this.frameChapter = frame_chapter;
        this.duration = tv_duration;
        this.fileName = tv_file_name;
    }
    public abstract void setItem(app.carousel.click.FileViewModel item);
}
