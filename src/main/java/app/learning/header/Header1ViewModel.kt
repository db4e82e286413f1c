/*
 * Header model with a nullable, mutable title and the HEADER_1 view type; it implements IViewModel
 * directly and has no id, so equality and hashing depend on the title alone.
 */
package app.learning.header

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

class Header1ViewModel(var title: String? = null) : IViewModel {

    override fun getViewType(): Int {
        return ConstantsComponents.HEADER_1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header1ViewModel) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0, keeping equal objects at equal hashes.
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HeaderComponent1(mTitle=$title)"
    }
}
