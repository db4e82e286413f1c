/*
 * Holds the photo image view of a single photo item layout. The subclass supplies it and the
 * remove controls from the inflated tree.
 */
package app.support.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoItemBinding extends ViewDataBinding {

    public final ImageView ivPhoto;

    /**
     * The remove frame and button are received but not stored, so callers can reach only `ivPhoto`
     * through this type.
     */
    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout frameRemove, ImageButton ibRemove, ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
    }
}
