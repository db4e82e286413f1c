/*
 * Abstract data-binding base for a header and subtitle pair. A subclass maps the container and the
 * two AppCompat text views from the layout, passes them in, and implements setItem to accept the
 * HeaderSubtitleComponent kept in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout containerInfo;
    public final androidx.appcompat.widget.AppCompatTextView header;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public app.filter.click.HeaderSubtitleComponent mItem;

    /**
     * Views are stored by position: container, then header, then subtitle.
     */
    public TitleSubtitleItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl_container_info
        , androidx.appcompat.widget.AppCompatTextView tv_header
        , androidx.appcompat.widget.AppCompatTextView tv_subtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerInfo = cl_container_info;
        this.header = tv_header;
        this.subtitle = tv_subtitle;
    }
    public abstract void setItem(app.filter.click.HeaderSubtitleComponent item);
}
