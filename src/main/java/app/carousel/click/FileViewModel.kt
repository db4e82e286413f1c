/*
 * Carries a mutable file name and format plus the selection flag and id passed to
 * SelectableViewModel, and reports the ATTACH_FILE_ITEM view type.
 */
package app.carousel.click

import app.learning.base.SelectableViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class FileViewModel (
        var fileName: String? = null,
        var format: String? = null,
    isSelected: Boolean?,
    mId: Int?) : SelectableViewModel(isSelected, mId) {

    override fun getViewType() = ConstantsComponents.ATTACH_FILE_ITEM
}
