/*
 * Describes one user row of view type USER_INFO: full name, avatar URL, slug, id and follow state,
 * with equality over all five properties. Because isFollowed takes part in equals and hashCode,
 * toggling it makes the instance unequal to an otherwise identical copy.
 */
package app.filter.click

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class UserInformationComponent(var mUserFullName: String?,
                               var mUserAvatarUrl: String?,
                               var mSlug: String,
                               override var mId: Int? = -1,
                               var isFollowed: Boolean = false
) : BaseViewModel(mId) {

    override fun getViewType(): Int {
        return ConstantsComponents.USER_INFO
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInformationComponent) return false

        if (mUserFullName != other.mUserFullName) return false
        if (mUserAvatarUrl != other.mUserAvatarUrl) return false
        if (mSlug != other.mSlug) return false
        if (mId != other.mId) return false
        if (isFollowed != other.isFollowed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mUserFullName?.hashCode() ?: 0
        result = 31 * result + (mUserAvatarUrl?.hashCode() ?: 0)
        // mSlug is non-null, so it is hashed directly, while the nullable fields count as 0 when
        // null.
        result = 31 * result + mSlug.hashCode()
        result = 31 * result + (mId?.hashCode() ?: 0)
        result = 31 * result + (if (isFollowed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UserInformationComponent(mUserFullName=$mUserFullName, mUserAvatarUrl=$mUserAvatarUrl, mSlug=$mSlug, mId=$mId, isFollowed=$isFollowed)"
    }
}
