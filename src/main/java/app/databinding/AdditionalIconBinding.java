/*
 * Holds no views: the constructor accepts two linear layouts and keeps neither of them.
 */
package app.databinding;

import android.widget.LinearLayout;

public final class AdditionalIconBinding {
    public AdditionalIconBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
    }
}
