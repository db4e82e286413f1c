package app.grid.click

import app.learning.base.SelectableViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class ChapterViewModel(
    var number: Int?,
    var title: String?,
    var subtitle: String?,
    mId: Int?,
    selected: Boolean?,
    var initialState: ChapterItemState?
) : SelectableViewModel(selected, mId) {

    override fun getViewType() = ConstantsComponents.CHAPTER_ITEM
    /**
     * Starts as NEW but init overwrites it, so a null initialState leaves state null.
     */
    var state: ChapterItemState? = ChapterItemState.NEW

    // Another way to initialize a property from part of the constructor
    init {
        state = initialState
    }
}
