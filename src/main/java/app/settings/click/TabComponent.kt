/*
 * Represents a tab label of view type TAB_ITEM, passing its selection flag and id to
 * SelectableViewModel.
 */
package app.settings.click

import app.learning.base.SelectableViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class TabComponent(mId: Int?, textTab: String?, isSelected: Boolean?): SelectableViewModel(isSelected, mId) {
    var text: String? = textTab

    override fun getViewType(): Int {
        return ConstantsComponents.TAB_ITEM
    }
}
