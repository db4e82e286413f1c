/*
 * Holds a level, a duration text and a video count for a list item of view type VIDEO_INFO.
 */
package app.filter.click

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class VideoInfoComponent(
    mLevel: String? = "",
    mDurationTime: String? = "",
    mCountOfVideos: Int = 0
) : IViewModel {
    var level: String? = mLevel
    var durationTime: String? = mDurationTime
    /**
     * Defaults to 0 when no count is given.
     */
    var countOfVideos: Int = mCountOfVideos

    override fun getViewType(): Int {
        return ConstantsComponents.VIDEO_INFO
    }
}
