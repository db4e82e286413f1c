package app.learning.cover

import app.course.model.SeriesCourse
import app.learning.components.misc.Heading5LineViewModel
import app.learning.components.misc.SecondaryText2LineComponent
import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

/**
 * The id is passed to BaseViewModel; position defaults to -1 and progress to 0.
 */
data class BigCoverComponent(
	var imageCoverUrl: String?,
	var labelAndDuration: SecondaryText2LineComponent,
	var title: Heading5LineViewModel,
	override var mId: Int?,
	val hashId: String?,
	var hasSeries: Boolean? = false,
	var seriesCourse: SeriesCourse? = null,
	var progress: Int? = 0,
	var position: Int? = -1
) : BaseViewModel(mId) {
	override fun getViewType(): Int {
		return ConstantsComponents.SLIDE_BIG_COVER
	}

	/** Built under the names the home screen gives the cover's parts; coverRes has no use here. */
	constructor(
		urlImage: String?,
		thirdRow: SecondaryText2LineComponent,
		firstRow: Heading5LineViewModel,
		itemId: Int?,
		hashId: String?,
		coverRes: Int? = null,
		percentage: Int? = 0,
		hasSeries: Boolean? = false,
		itemPosition: Int? = -1
	) : this(urlImage, thirdRow, firstRow, itemId, hashId, hasSeries, null, percentage, itemPosition)
}

/** The name the home screen gives this cover. */
typealias BigCoverViewModel = BigCoverComponent
