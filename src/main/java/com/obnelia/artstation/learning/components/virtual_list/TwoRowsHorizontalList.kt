/*
 * An open virtual list model for the two-row horizontal view type. It requires items and passes a
 * null behaviour factory and a null id, rather than -1, upward.
 */
package com.obnelia.artstation.learning.components.virtual_list

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

open class TwoRowsHorizontalList(
    mNestedFactoryContent: IFactoryContent,
    items: ArrayList<IViewModel>
) : VirtualListComponent(mNestedFactoryContent, items, null ,null) {


    override fun getViewType(): Int {
        return ConstantsComponents.VIRTUAL_LIST_TWO_ROWS
    }

}
