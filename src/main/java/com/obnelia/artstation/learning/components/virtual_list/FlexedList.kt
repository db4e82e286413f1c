/*
 * A virtual list model whose view type selects the flexed layout. It only passes its nested
 * content factory, its items, an optional behaviour factory and an id (default -1) up to
 * VirtualListComponent.
 */
package com.obnelia.artstation.learning.components.virtual_list

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

class FlexedList(
    mNestedFactoryContent: IFactoryContent,
    items: ArrayList<IViewModel> = ArrayList(),
    mNestedBehaviourContent: IFactoryBehaviour? = null,
    mId: Int? = -1
) : VirtualListComponent(mNestedFactoryContent, items, mNestedBehaviourContent, mId) {

    override fun getViewType(): Int {
        return ConstantsComponents.VIRTUAL_LIST_AS_FLEXED
    }

}
