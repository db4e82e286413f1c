/*
 * Declares the views kept by bindings of a portfolio layout: the button that opens the main app
 * and the container. The scroll view, linear layout and tip text passed to the constructor are not
 * stored, and the class has no bindable item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.widget.button.StandardButtonWithIconCentered;

public abstract class PortfolioBinding extends ViewDataBinding {
    public final StandardButtonWithIconCentered btnOpenMainApp;
    public final ConstraintLayout clContainerPortfolio;

    public PortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardButtonWithIconCentered btnOpenMainApp, ConstraintLayout clContainerPortfolio, LinearLayout llPortfolio, ScrollView scrollContainer, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenMainApp = btnOpenMainApp;
        this.clContainerPortfolio = clContainerPortfolio;
    }
}
