/*
 * Row holder that reports whole-row clicks as "Click" and binds a MasterDetailsComponent1 item.
 */
package com.obnelia.artstation.learning.components

import androidx.databinding.ViewDataBinding
import app.databinding.MasterDetailBinding as BindViewComponentMasterDetails1

open class MasterDetails1ViewHolder(
    binding: ViewDataBinding?, onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(binding) {
    init {
        // Position is read at click time; during removal it is -1, which BaseAdapter drops.
        itemView.setOnClickListener { onItemClicked("Click", adapterPosition) }
    }

    override fun bindData(baseViewModel: IViewModel) {
        val dataBinding = dataBinding as BindViewComponentMasterDetails1
        dataBinding.setItem(baseViewModel as MasterDetailsComponent1)
        dataBinding.executePendingBindings()
    }
}
