/*
 * Holds a title and id for a row whose view type is MASTER_DETAILS_2.
 */
package app.banner.click

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class MasterDetailViewModel(
    var mTitle: String?,
    override var mId: Int?
) : BaseViewModel(mId) {
    override fun getViewType() = ConstantsComponents.MASTER_DETAILS_2
}
