/*
 * Data model for a large course cover slide: image URL, a level-and-duration row, a title row,
 * ids, progress, series and list position. It reports the SLIDE_LARGE_COVER view type and, as
 * Indexable, exposes position as its index.
 */
package app.learning.cover

import app.course.model.SeriesCourse
import app.learning.components.misc.Heading4LineViewModel
import app.learning.components.misc.SecondaryText2LineComponent
import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.Indexable

data class CourseLargeCoverComponent(
	var imageCoverUrl: String?,
	var levelAndDuration: SecondaryText2LineComponent,
	var titleOfSlide: Heading4LineViewModel,
	override var mId: Int?,
	val hashId: String?,
	var progress: Int?,
	var seriesCourse: SeriesCourse?,
	var position: Int?
) : BaseViewModel(mId), Indexable {
	override fun getViewType(): Int {
		return ConstantsComponents.SLIDE_LARGE_COVER
	}

	/**
	 * Returns position unchanged, null included.
	 */
	override val indexInCollection: Int?
		get() = position

	/**
	 * invoke passes its arguments through in the same order, so percentage lands in progress,
	 * series in seriesCourse and itemPosition in position.
	 */
	companion object {
		/** Builds the cover under the names the home screen gives its parts. */
		operator fun invoke(
			urlImage: String?,
			firstRow: SecondaryText2LineComponent,
			title: Heading4LineViewModel,
			itemId: Int?,
			hashId: String?,
			percentage: Int?,
			series: SeriesCourse?,
			itemPosition: Int?
		) = CourseLargeCoverComponent(urlImage, firstRow, title, itemId, hashId, percentage, series, itemPosition)
	}

	/**
	 * Read-only alias of mId.
	 */
	val itemId: Int? get() = mId
}

/** The name the home screen gives this cover. */
typealias CourseLargeCoverViewModel = CourseLargeCoverComponent
