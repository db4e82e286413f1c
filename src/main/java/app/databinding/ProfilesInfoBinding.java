/*
 * Abstract base for a profile info block. It holds the container, two avatar image views, an
 * authors text and the current MultipleUserInformationComponent item for subclasses to bind. The
 * two frame parameters of its constructor are not stored as fields. setItem is abstract, so each
 * subclass decides how a new item triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.click.MultipleUserInformationComponent;

public abstract class ProfilesInfoBinding extends ViewDataBinding {
    public final ConstraintLayout containerInfo;
    /**
     * ProfilesBinding reads this during executeBindings. Assigning it directly skips the dirty
     * flag and the rebind that setItem performs.
     */
    public MultipleUserInformationComponent item;
    public final AppCompatTextView authorsText;
    public final AppCompatImageView avatarBehind;
    public final AppCompatImageView avatarFront;

    public abstract void setItem(MultipleUserInformationComponent multipleUserInformationComponent);

    public ProfilesInfoBinding(Object component, View rootView, int localFieldCount, ConstraintLayout clContainerProfilesInfo, FrameLayout frameAvatarBehind, FrameLayout frameAvatarFront, AppCompatImageView ivAvatarBehind, AppCompatImageView ivAvatarFront, AppCompatTextView tvAuthors) {
        super(component, rootView, localFieldCount);
        this.containerInfo = clContainerProfilesInfo;
        this.avatarBehind = ivAvatarBehind;
        this.avatarFront = ivAvatarFront;
        this.authorsText = tvAuthors;
    }
}
