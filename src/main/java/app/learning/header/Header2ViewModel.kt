/*
 * Header model with a read-only title and the HEADER_2 view type; it passes null to BaseViewModel
 * and redeclares mId as its own mutable property starting at null, which equals, hashCode and
 * toString all read.
 */
package app.learning.header

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class Header2ViewModel(val title: String? = null) : BaseViewModel(null) {

    override var mId: Int? = null

    override fun getViewType(): Int {
        return ConstantsComponents.HEADER_2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header2ViewModel) return false
        if (title != other.title) return false
        // Two headers with the same title but different ids are not equal.
        if (mId != other.mId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // Usual 31-multiplier mix: a null title with mId 5 gives 31 * 0 + 5 = 5.
        result = 31 * result + (mId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeaderComponent2(mTitle=$title, mId=$mId)"
    }
}
