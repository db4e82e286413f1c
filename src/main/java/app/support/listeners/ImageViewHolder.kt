/*
 * Holds one cell of the attachment photo grid. It exposes the cell's image view to the adapter and
 * passes root clicks, with the callback and this holder, to ItemClickListener.
 */
package app.support.listeners

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.support.binding.PhotoItemBinding as DataBindImageItem

class ImageViewHolder(binding: DataBindImageItem, click : (idx : Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    val imageView: ImageView = binding.ivPhoto
    init {
        binding.root.setOnClickListener(ItemClickListener(click, this))
    }
}
