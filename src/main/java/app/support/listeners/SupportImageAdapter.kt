/*
 * Shows picked attachment images in a RecyclerView. Each cell is inflated from a data-binding
 * layout, and its image is loaded by the given Glide RequestManager from the URL string at that
 * position.
 */
package app.support.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.binding.PhotoItemBinding as DataBindImageItem
import app.modules.zendesk.utils.ImageRequestOptions
import com.bumptech.glide.RequestManager
import com.obnelia.artstation.learning.R
import androidx.databinding.DataBindingUtil

class SupportImageAdapter(val mRequestManager: RequestManager,
                          var imageUrls : ArrayList<String>? = ArrayList(),
                          val clickListener : (idx: Int) -> Unit
) : RecyclerView.Adapter<ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // Passing false lets RecyclerView attach the cell itself.
        val mBinding: DataBindImageItem = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.common_zendesk_image_item, parent, false)
        return ImageViewHolder(mBinding, clickListener)
    }

    /**
     * A null list counts as empty, so the grid shows no cells.
     */
    override fun getItemCount(): Int = if (!imageUrls.isNullOrEmpty()) imageUrls!!.size else 0

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = imageUrls?.get(position)
        if (!url.isNullOrBlank()) {
            mRequestManager.load(url).apply(ImageRequestOptions.requestOptions).into(holder.imageView)
        }
    }
}
