/*
 * Master-detail item whose view type is MASTER_DETAILS_1; id defaults to -1.
 */
package com.obnelia.artstation.learning.components

class MasterDetailsComponent1(
    var mTitle: String?,
    var mTagSource: String?,
    mId: Int? = -1
) : BaseViewModel(mId) {
    override fun getViewType() = ConstantsComponents.MASTER_DETAILS_1
}
