package learning.components.text

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

// isSelected is accepted but not used by this component
class TextComponent(val title : String?, var description : String?, mId: Int?,
    isSelected: Boolean? = null
) : BaseViewModel(mId) {
    /**
     * Returns the fixed view type 30, which selects the holder for this component; it must stay
     * distinct from other components' types.
     */
    override fun getViewType(): Int {
        return ConstantsComponents.SOFTWARE
    }
}
