/*
 * Holds typed references to the avatar image and the two text views of a profile header layout. A
 * subclass casts them out of the inflated view tree and passes them in once; the base class gets
 * the component, the root view and the count of observed fields.
 */
package app.account.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.theme.DesignTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final RoundedImageView userAvatar;

    public final DesignTextView userHeadline;

    public final DesignTextView userName;

    /**
     * Only stores the views it is given. The subclass picks which slot feeds which argument, so if
     * the name and headline arguments were swapped, the fields would silently point at the wrong
     * views.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RoundedImageView ivUserAvatar, DesignTextView tvUserHeadline, DesignTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAvatar = ivUserAvatar;
        this.userHeadline = tvUserHeadline;
        this.userName = tvUserName;
    }
}
