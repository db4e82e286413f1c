/*
 * Abstract base binding for a tab with a text view and a bottom-line frame, plus the TabComponent
 * it shows. bind() attaches to an already inflated view of the view_component_tab layout and casts
 * the result. getTab returns tabItem, which setTab implementations are left to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.click.TabComponent;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class TabBinding extends ViewDataBinding {
    public final FrameLayout bottomLine;
    public final ConstraintLayout container;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public TabComponent tabItem;
    public final TextView tabText;

    public abstract void setTab(TabComponent tabComponent);

    public TabComponent getTab() {
        return tabItem;
    }

    public TabBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.container = constraintLayout;
        this.tabText = textView;
        this.bottomLine = frameLayout;
    }

    public static TabBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (TabBinding) ViewDataBinding.bind(null, view, R.layout.view_component_tab);
    }
}
