package app.learning.cover

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

data class CategoryCoverComponent(
	var coverUrl: String?,
	var title: String?,
	var slug:String ?,
) : IViewModel {
	override fun getViewType(): Int {
		// View type 14 is shared by both category cover holders; the adapter chooses between them.
		return ConstantsComponents.SLIDE_CATEGORY
	}
}

/** The name the home and category screens give this cover. */
typealias CategoryCoverViewModel = CategoryCoverComponent
