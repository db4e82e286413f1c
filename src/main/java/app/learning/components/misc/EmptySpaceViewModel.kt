/*
 * Holds a spacer's height as a float and reports ConstantsComponents.EMPTY as its view type.
 */
package app.learning.components.misc

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class EmptySpaceViewModel(var height: Float) : IViewModel {
    /** A height in whole pixels. */
    constructor(height: Int) : this(height.toFloat())

    /**
     * An Int height such as 24 arrives here as 24.0f through the secondary constructor.
     */
    override fun getViewType() = ConstantsComponents.EMPTY
}
