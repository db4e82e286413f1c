/*
 * Abstract binding base that keeps a layout's RecyclerView in the final field rvItems, set once by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {


    public final RecyclerView rvItems;


    public RecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
       this.rvItems = rvItems;
    }
}
