/*
 * Abstract binding base for a section title that keeps the container and title text view as final
 * fields, plus a Header3ViewModel field and an abstract setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.header.Header3ViewModel;

public abstract class TitleBindingBase extends ViewDataBinding {


    public final ConstraintLayout clContainer;


    public final TextView tvTitle;

    public Header3ViewModel sectionTitle;

    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clContainer= clContainer;



        this.tvTitle=tvTitle;





    }

    public abstract void setItem(Header3ViewModel item);
}
