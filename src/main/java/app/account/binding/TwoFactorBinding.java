/*
 * Declares the typed view fields of the two-factor screen. These are a frame root, a scroll view,
 * a linear container, three text views, and the binding of the embedded profile header. The
 * generated subclass supplies the views already cast.
 */
package app.account.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obnelia.theme.DesignTextView;

public abstract class TwoFactorBinding extends ViewDataBinding {

    public final LinearLayout clRoot;

    /**
     * A nested binding rather than a view. The subclass registers it as a contained binding so
     * that its state feeds into this one.
     */
    public final ProfileHeaderBinding component2faUser;

    public final FrameLayout frameRoot;

    public final ScrollView scrollRoot;

    public final DesignTextView tvBackTo;

    public final DesignTextView tvHelp;

    public final DesignTextView tvResetCodes;

    /**
     * `ivBg`, `tvHeader` and `tvPleaseConfirm` are accepted but not kept in fields. The subclass
     * still passes them so that the argument list matches its slot layout.
     */
    public TwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout clRoot, ProfileHeaderBinding component2faUser, FrameLayout frameRoot,
                            AppCompatImageView ivBg, ScrollView scrollRoot, DesignTextView tvBackTo,
                            DesignTextView tvHeader, DesignTextView tvHelp, DesignTextView tvPleaseConfirm,
                            DesignTextView tvResetCodes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.component2faUser = component2faUser;
        this.frameRoot = frameRoot;
        this.scrollRoot = scrollRoot;
        this.tvBackTo = tvBackTo;
        this.tvHelp = tvHelp;
        this.tvResetCodes = tvResetCodes;
    }
}
