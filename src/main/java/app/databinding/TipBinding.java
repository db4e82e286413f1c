/*
 * Abstract binding for a tip layout. It keeps the root ConstraintLayout and the description text
 * view in final fields and holds the bound WarningViewModel in mTip, which a subclass receives
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.components.misc.WarningViewModel;

public abstract class TipBinding extends ViewDataBinding {

    public TipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot, AppCompatTextView tvTipDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTipDescription = tvTipDescription;
    }

    public final ConstraintLayout clRoot;
    public final AppCompatTextView tvTipDescription;

    public WarningViewModel mTip;

    public abstract void setItem(WarningViewModel item);
}
