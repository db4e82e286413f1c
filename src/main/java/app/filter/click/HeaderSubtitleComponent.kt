/*
 * Holds header and subtitle text for a list item of view type HEADER_AND_SUBTITLE.
 */
package app.filter.click

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

/**
 * Omitted arguments default to empty strings, but an explicit null is kept as null.
 */
class HeaderSubtitleComponent(mHeader: String? = "", mSubTitle: String? = "") : IViewModel {
    var header: String? = mHeader
    var subtitle: String? = mSubTitle

    override fun getViewType(): Int {
        return ConstantsComponents.HEADER_AND_SUBTITLE
    }
}
