/*
 * A virtual list model for the two-column vertical view type that always passes a null behaviour
 * factory and an id of -1 to VirtualListComponent.
 */
package com.obnelia.artstation.learning.components.virtual_list

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

class TwoColumnVerticalList(
    mNestedFactoryContent: IFactoryContent,
    items: ArrayList<IViewModel> = ArrayList()
) : VirtualListComponent(mNestedFactoryContent, items, null ,-1) {
    override fun getViewType(): Int {
        return ConstantsComponents.VIRTUAL_LIST_TWO_COLUMNS
    }
}
