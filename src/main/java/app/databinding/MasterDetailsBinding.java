/*
 * Abstract base for a master-details row. It holds the root container, a title and two selector
 * text views, plus a public, mutable item of type MasterDetailsComponent3. Subclasses set the item
 * through setItem and read it when they bind. The icon passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.components.MasterDetailsComponent3;

public abstract class MasterDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout containerRoot;
    public MasterDetailsComponent3 item;
    public final TextView selectorItems;
    public final TextView selectorName;
    public final TextView title;

    public abstract void setItem(MasterDetailsComponent3 masterDetailsComponent3);

    public MasterDetailsBinding(Object component, View rootView, int localFieldCount, ConstraintLayout clContainer, ImageView ivIcon, TextView tvSelectorItems, TextView tvSelectorName, TextView tvTitle) {
        super(component, rootView, localFieldCount);
        this.containerRoot = clContainer;
        this.selectorItems = tvSelectorItems;
        this.selectorName = tvSelectorName;
        this.title = tvTitle;
    }
}
