/*
 * Holds the data for one middle cover card and reports its view type. The view holder reads the
 * cover size to size the card, and the two-line secondary text is bound by its own holder.
 */
package app.learning.cover

import app.course.model.SeriesCourse
import app.learning.components.misc.SecondaryText2LineComponent
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

/**
 * As a data class, equality and copy cover every primary parameter, and position defaults to -1.
 * The secondary constructor leaves seriesCourse null and hasSeries false.
 */
data class MiddleCoverComponent(
    var imageCoverUrl: String?,
    var title: String?,
    var author: String?,
    var secondaryText2Line: SecondaryText2LineComponent,
    var typeCoverWith: CoverSize = CoverSize.FULL,
    var seriesCourse: SeriesCourse? = null,
    // The flag if a course has a series or not.
    val hasSeries: Boolean? = false,
    var marginOnTheSidesInDp: Float = 0f,
    var hashId: String? = null,
    var position: Int? = -1
) : IViewModel {
    /**
     * Always returns the SLIDE_MIDDLE_COVER constant.
     */
    override fun getViewType(): Int {
        return ConstantsComponents.SLIDE_MIDDLE_COVER
    }

    /** Built under the names the home screen gives the cover's parts. */
    constructor(
        urlImage: String?,
        title: String?,
        subtitle: String?,
        filters: SecondaryText2LineComponent,
        coverSize: CoverSize,
        marginStart: Float,
        hashId: String?
    ) : this(urlImage, title, subtitle, filters, coverSize, null, false, marginStart, hashId)
}
