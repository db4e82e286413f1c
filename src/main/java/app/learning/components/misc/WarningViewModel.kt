/*
 * Carries the warning's text and reports WARNING_COMPONENT as its view type.
 */
package app.learning.components.misc

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class WarningViewModel(var text: String) : IViewModel {
    override fun getViewType() = ConstantsComponents.WARNING_COMPONENT
}
