/*
 * Abstract data-binding base for a layout made of a ConstraintLayout container, an ImageView and a
 * TextView, with a MasterDetailViewModel field for its data. The constructor stores the three
 * views the subclass found in final fields, and the subclass supplies the model through
 * setTitleModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.banner.click.MasterDetailViewModel;

public abstract class TitleIconBinding extends ViewDataBinding {

    public MasterDetailViewModel titleModel;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView title;

    public TitleIconBinding(Object bindingComponent, View root, int localFieldCount,
                            ConstraintLayout container, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setTitleModel(MasterDetailViewModel titleModel);

}
