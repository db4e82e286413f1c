/*
 * Data for one software cover, bound by both software cover view holders.
 */
package app.learning.cover

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class SoftwareCoverComponent(
    var titleSoftware: String?,
    var iconUrl: String?,
    var cover: String?,
    var slug: String?
) : IViewModel {

    override fun getViewType(): Int {
        return ConstantsComponents.SLIDE_SOFTWARE
    }
}
