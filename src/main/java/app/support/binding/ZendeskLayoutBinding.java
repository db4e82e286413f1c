/*
 * Exposes the binding of the support form content that is included inside this layout, passed in
 * by the subclass.
 */
package app.support.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ZendeskLayoutBinding extends ViewDataBinding {

    public final AddPhotosBinding commonZendeskLayoutContent;

    /**
     * Stores the included binding, which the subclass casts from its bindings array.
     */
    public ZendeskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AddPhotosBinding commonZendeskLayoutContent){
        super(_bindingComponent, _root, _localFieldCount);
        this.commonZendeskLayoutContent = commonZendeskLayoutContent;
    }
}
