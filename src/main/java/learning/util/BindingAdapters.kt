package learning.util

import android.view.View
import android.widget.ImageView
import com.obnelia.artstation.learning.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.image.cover.GlideBindingAdapters

/**
 * Caches only the transformed result on disk, with the radius_10 dimension as the corner radius.
 */
fun loadRounded(imgView: ImageView, url: String?) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    GlideBindingAdapters.loadCover(options, url, imgView, R.dimen.radius_10)
}

fun loadAutomatic(imgView: ImageView, url: String?) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    Glide
        .with(imgView.context)
        .load(url)
        .apply(options)
        .into(imgView)
}

/**
 * A null or blank URL leaves the view as it is, so an earlier image stays.
 */
fun loadRoundedIfNotEmpty(imgView: ImageView, url: String?) {
    if (url.isNullOrBlank()) {
        return
    }
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    GlideBindingAdapters.loadCover(options, url, imgView, R.dimen.radius_10)
}

fun loadOriginalSize(
    imgView: ImageView,
    url: String?
) {
    // Keeps the source size and 32-bit colour; ALL caches both the source data and the transformed
    // result.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
    Glide.with(imgView.context)
        .load(url)
        .c()
        .apply(options)
        .into(imgView)
}

/**
 * Calls the setter only when the value differs.
 */
fun setSelectedIfChanged(view: View, selected: Boolean) {
    if (view.isSelected != selected) {
        view.isSelected = selected
    }
}
