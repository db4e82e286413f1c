/*
 * Base binding for an avatar-and-name header. It keeps the container, avatar and name views and
 * the ProfileHeaderComponent shown; subclasses implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import learning.components.profile.ProfileHeaderComponent;

public abstract class AvatarNameBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ImageView avatar;

    public final TextView nameText;

    public ProfileHeaderComponent item;

    /**
     * The views arrive in the order the subclass maps its slots.
     */
    public AvatarNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout clContainer, ImageView ivAvatar, TextView tvFullName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = clContainer;
        this.avatar = ivAvatar;
        this.nameText = tvFullName;
    }

    public abstract void setItem(ProfileHeaderComponent item);

}
