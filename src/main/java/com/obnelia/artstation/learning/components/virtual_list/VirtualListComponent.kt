/*
 * A base model for nested lists whose content factory, items and behaviour factory are mutable, so
 * VirtualListViewHolder can hand them to a new or reused NestedAdapter.
 */
package com.obnelia.artstation.learning.components.virtual_list

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

abstract class VirtualListComponent(

    var mNestedFactoryContent: IFactoryContent,
    var items: ArrayList<IViewModel> = ArrayList(),
    var mNestedBehaviourContent: IFactoryBehaviour? = null,
    mId: Int? = -1,
) : BaseViewModel(mId) {}
