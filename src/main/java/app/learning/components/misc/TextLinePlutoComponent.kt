package app.learning.components.misc

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

/**
 * The text may be null; the view type 28 must stay unique among components.
 */
data class TextLinePlutoComponent(var text: String?) : IViewModel {
    override fun getViewType() = ConstantsComponents.COMMON_TEXT_LINE_PLUTO
}

/** The name the course and instructor screens give this line. */
typealias TextLinePlutoViewModel = TextLinePlutoComponent
