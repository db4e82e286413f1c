/*
 * Abstract base binding for a search tab bar. It keeps four LinearLayouts, center, left, right and
 * searchTab, as fields. It binds no data and declares no abstract setter, so subclasses handle any
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchTabsBinding extends ViewDataBinding {
    public final LinearLayout center;
    public final LinearLayout left;
    public final LinearLayout right;
    public final LinearLayout searchTab;

    public SearchTabsBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.center = linearLayout;
        this.left = linearLayout2;
        this.right = linearLayout3;
        this.searchTab = linearLayout4;
    }
}
