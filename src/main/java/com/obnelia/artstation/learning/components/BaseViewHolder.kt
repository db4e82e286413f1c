package com.obnelia.artstation.learning.components

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding must not be null, because its root view becomes the item view.
 */
abstract class BaseViewHolder(var binding: ViewDataBinding?): RecyclerView.ViewHolder(binding!!.root) {
    val dataBinding: ViewDataBinding? = binding
    abstract fun bindData(baseViewModel: IViewModel)
}
