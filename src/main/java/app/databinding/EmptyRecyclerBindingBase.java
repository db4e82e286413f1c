/*
 * Abstract binding base that exposes a layout's RecyclerViewEmptySupport list as the final field
 * rvItems, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.widget.recyclerview.RecyclerViewEmptySupport;

public abstract class EmptyRecyclerBindingBase extends ViewDataBinding {


    public final  RecyclerViewEmptySupport rvItems;


    public EmptyRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateBinding clContainerEmptyCourses, RecyclerViewEmptySupport rvItems) {
        super(_bindingComponent, _root, _localFieldCount);


        this.rvItems = rvItems;


    }
}
