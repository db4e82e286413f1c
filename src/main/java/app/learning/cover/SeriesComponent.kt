/*
 * Data for one selectable series entry. The id and selection state go to SelectableViewModel in
 * (isSelected, id) order.
 */
package app.learning.cover

import app.learning.base.SelectableViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class SeriesComponent(
    var imageCoverUrl: String?,
    var part: String?,
    var name: String?,
    var description: String?,
    id: Int?,
    isSelected: Boolean?,
) : SelectableViewModel(isSelected, id) {

    override fun getViewType(): Int {
        return ConstantsComponents.SLIDE_SERIA
    }
}
