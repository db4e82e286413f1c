/*
 * Creates the data binding and the view holder for user info rows. Both methods return null for
 * any other view type, so callers must handle null. The binding made by createHolder is the one
 * build later casts, so both calls must use the same type.
 */
package com.obnelia.artstation.learning.ui.course.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ProfileInfoBindingBase
import app.filter.click.UserInfoViewHolder
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class UsersContentFactory : IFactoryContent {

    // View type 23 is the user info row
    override fun createHolder(type: Int, viewGroup: ViewGroup, inflater: LayoutInflater): ViewDataBinding? {
        var binding: ViewDataBinding? = null
        when(type) {
            ConstantsComponents.USER_INFO ->  binding = R.layout.view_component_user_info
                .let {
                    // Inflated without attaching to the parent; the cast throws if the layout's
                    // binding class is not ProfileInfoBindingBase.
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, it, viewGroup, false)
                } as ProfileInfoBindingBase
        }
        return binding
    }

    override fun build(binding: ViewDataBinding?, viewType: Int, onItemClicked: (String, Int) -> Unit): BaseViewHolder?{
        var holder: BaseViewHolder? = null
        when (viewType) {
            ConstantsComponents.USER_INFO -> {
                // A binding made by another factory or another layout throws ClassCastException
                // here.
                holder = UserInfoViewHolder(binding as ProfileInfoBindingBase, onItemClicked)
            }
        }
        return holder
    }
}
