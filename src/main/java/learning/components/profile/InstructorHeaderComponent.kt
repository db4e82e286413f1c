/*
 * Holds an instructor's avatar URL, name, headline and location for a list item of view type
 * INSTRUCTOR_HEADER, with the id passed to BaseViewModel.
 */
package learning.components.profile

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class InstructorHeaderComponent(mId: Int?,
                                var mInstructorAvatarUrl: String?,
                                var mInstructorName: String?,
                                var mInstructorHeadline: String?,
                                var mInstructorLocation: String?,
                                ) : BaseViewModel(mId) {
    override fun getViewType(): Int {
        return ConstantsComponents.INSTRUCTOR_HEADER
    }
}
