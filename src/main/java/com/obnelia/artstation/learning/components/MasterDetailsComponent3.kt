/*
 * A view model holding a title and a list of strings, which reports the MASTER_DETAILS_3 view
 * type.
 */
package com.obnelia.artstation.learning.components

class MasterDetailsComponent3(
    var mTitle : String?,
    var mArrayItems : ArrayList<String> = ArrayList<String>(),
    mId : Int?
) : BaseViewModel(mId) {

    override fun getViewType(): Int {
        return ConstantsComponents.MASTER_DETAILS_3
    }

}
