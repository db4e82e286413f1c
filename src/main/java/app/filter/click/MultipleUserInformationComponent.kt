/*
 * Carries two avatar URLs and an authors string for a list item of view type MULTIPLE_USER_INFO,
 * with value-based equality so two instances holding the same three strings compare equal.
 */
package app.filter.click

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class MultipleUserInformationComponent(
    mBehindUserAvatarUrl: String? = "",
    mFrontUserAvatarUrl: String? = "",
    mAuthors: String? = ""
) : IViewModel {
    var behindUserAvatarUrl: String? = mBehindUserAvatarUrl
    var frontUserAvatarUrl: String? = mFrontUserAvatarUrl
    var authors: String? = mAuthors

    override fun getViewType(): Int {
        return ConstantsComponents.MULTIPLE_USER_INFO
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleUserInformationComponent) return false

        if (behindUserAvatarUrl != other.behindUserAvatarUrl) return false
        if (frontUserAvatarUrl != other.frontUserAvatarUrl) return false
        if (authors != other.authors) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls contribute 0, so the result is (behind*31 + front)*31 + authors over the strings'
        // hash codes, wrapping on Int overflow; all three null gives 0.
        var result = behindUserAvatarUrl?.hashCode() ?: 0
        result = 31 * result + (frontUserAvatarUrl?.hashCode() ?: 0)
        result = 31 * result + (authors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels use the constructor parameter names, not the property names.
        return "MultipleUserInformationComponent(mBehindUserAvatarUrl=$behindUserAvatarUrl, mFrontUserAvatarUrl=$frontUserAvatarUrl, mAuthors=$authors)"
    }


}
