/*
 * Holds an avatar path and full name for a list item of view type PROFILE_HEADER, compared by
 * value so two instances with equal strings are equal.
 */
package learning.components.profile

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class ProfileHeaderComponent(mPathAvatar: String?, mFullName: String?) : IViewModel {
    var pathAvatar: String? = mPathAvatar
    var fullName: String? = mFullName

    override fun getViewType(): Int {
        return ConstantsComponents.PROFILE_HEADER
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileHeaderComponent) return false

        if (pathAvatar != other.pathAvatar) return false
        if (fullName != other.fullName) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is pathAvatar's hash times 31 plus fullName's hash, with null counting as 0;
        // both null gives 0.
        var result = pathAvatar?.hashCode() ?: 0
        result = 31 * result + (fullName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileHeaderComponent(mPathAvatar=$pathAvatar, mFullName=$fullName)"
    }
}
