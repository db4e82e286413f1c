package app.learning.cover

import app.course.model.SeriesCourse
import app.learning.components.misc.Heading4LineViewModel
import app.learning.components.misc.SecondaryText2LineViewModel
import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.Indexable

data class CourseLargeCoverComponent(
	var imageCoverUrl: String?,
	var levelAndDuration: SecondaryText2LineViewModel,
	var titleOfSlide: Heading4LineViewModel,
	var id: Int?,
	val hashId: String?,
	var progress: Int?,
	var seriesCourse: SeriesCourse?,
	var position: Int?
) : BaseViewModel(id), Indexable {
	override fun getViewType(): Int {
		return 35
	}

	/**
	 * Returns position, which may be null; nothing here checks it against the collection size.
	 */
	override fun getIndexInCollection(): Int? {
		return position
	}
}
