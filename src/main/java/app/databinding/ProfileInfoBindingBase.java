/*
 * Abstract binding base for a profile row. It stores the root layout, follow frame, avatar image
 * and author text as final fields, plus a mutable profile that subclasses set through setProfile.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.click.UserInformationComponent;

public abstract class ProfileInfoBindingBase extends ViewDataBinding {


    public final ConstraintLayout clProfileInfo;


    public final FrameLayout frameUserFollow;


    public final ImageView ivAvatar;


    public final TextView tvAuthor;

    public UserInformationComponent profile;

    /**
     * Parameter clContainerProfileInfo fills the field clProfileInfo; the frameAvatar and
     * ivProfileSelector arguments go into no field.
     */
    public ProfileInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainerProfileInfo, FrameLayout frameAvatar, FrameLayout frameUserFollow, ImageView ivAvatar, ImageView ivProfileSelector, TextView tvAuthor) {
        super(_bindingComponent, _root, _localFieldCount);


        this.clProfileInfo = clContainerProfileInfo;

        this.frameUserFollow = frameUserFollow;



        this.ivAvatar = ivAvatar;





        this.tvAuthor = tvAuthor;



    }

    public abstract void setProfile(UserInformationComponent item);
}
