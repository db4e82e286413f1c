/*
 * An open virtual list model tagged with the horizontal list view type. Unlike FlexedList, its
 * items must be passed in, while the behaviour factory defaults to null and the id defaults to -1.
 */
package com.obnelia.artstation.learning.components.virtual_list

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

open class JustHorizontalList(
    mNestedFactoryContent: IFactoryContent,
    items: ArrayList<IViewModel>,
    nestedBehaviourContent: IFactoryBehaviour? = null,
    mId: Int? = -1
) : VirtualListComponent(mNestedFactoryContent, items, nestedBehaviourContent, mId) {

    override fun getViewType(): Int {
        return ConstantsComponents.VIRTUAL_LIST_HORIZONTAL
    }

}
