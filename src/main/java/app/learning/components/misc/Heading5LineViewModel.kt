/*
 * Carries one line of heading text and reports COMMON_TEXT_H5 as its view type.
 */
package app.learning.components.misc

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class Heading5LineViewModel(var text: String) : IViewModel {
    override fun getViewType() = ConstantsComponents.COMMON_TEXT_H5
}
