/*
 * An open virtual list model tagged with the vertical list view type. It forwards its nested
 * content factory, its required items, an optional behaviour factory and an id (default -1) to
 * VirtualListComponent.
 */
package com.obnelia.artstation.learning.components.virtual_list

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

open class JustVerticalList(
    mNestedFactoryContent: IFactoryContent,
    items: ArrayList<IViewModel>,
    nestedBehaviourContent: IFactoryBehaviour? = null,
    mId: Int? = -1
) : VirtualListComponent(mNestedFactoryContent, items, nestedBehaviourContent, mId) {


    override fun getViewType(): Int {
        return ConstantsComponents.VIRTUAL_LIST_VERTICAL
    }
}
