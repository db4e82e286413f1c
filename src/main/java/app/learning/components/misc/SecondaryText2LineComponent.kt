/*
 * Holds a duration label and value, either of which may be null, and reports
 * COMMON_TEXT_LINE_EARTH as its view type.
 */
package app.learning.components.misc

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

/**
 * As a data class, two lines with equal label and value compare equal.
 */
data class SecondaryText2LineComponent(
    var durationLabel: String?,
    var durationValue: String?,
) : IViewModel {
    override fun getViewType() = ConstantsComponents.COMMON_TEXT_LINE_EARTH
}

/** The name the lists give this line. */
typealias SecondaryText2LineViewModel = SecondaryText2LineComponent
