/*
 * Abstract binding for a master-detail row. It keeps the container and title view in final fields
 * and holds the bound MasterDetailsComponent1 in mMasterDetails. A concrete subclass receives that
 * component through setItem and implements the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.components.MasterDetailsComponent1;

public abstract class MasterDetailBinding extends ViewDataBinding {

    public MasterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, AppCompatImageView ivIcon
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvTitle = tvTitle;
    }

    public final ConstraintLayout container;
    public final AppCompatTextView tvTitle;

    public MasterDetailsComponent1 mMasterDetails;

    public abstract void setItem(MasterDetailsComponent1 item);
}
