/*
 * Top-level helpers that load a URL into an ImageView with Glide or set a view's selected or
 * visibility state, exposed to Java under the class name BindingAdapters. Most image helpers end
 * in loadCover, which center-crops and rounds corners by a dimension resource, or in loadAutomatic
 * or loadAvatar. The many one-line functions only forward to these with a fixed cache strategy or
 * radius. The selected-state helpers all go through setSelectedIfChanged.
 */
@file:JvmName("BindingAdapters")

package learning.util

import android.view.View
import android.widget.ImageView
import com.obnelia.artstation.learning.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * RESOURCE caches only the decoded, transformed result on disk; corners use radius_10.
 */
fun loadRounded(imgView: ImageView, url: String?) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    loadCover(options, url, imgView, R.dimen.radius_10)
}

/**
 * No explicit transformation is set, and AUTOMATIC lets Glide choose what to cache on disk.
 */
fun loadAutomatic(imgView: ImageView, url: String?) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    Glide
        .with(imgView.context)
        .load(url)
        .apply(options)
        .into(imgView)
}

fun loadRoundedIfNotEmpty(imgView: ImageView, url: String?) {
    // A null, empty or whitespace-only URL returns before any request starts, so the view keeps
    // what it showed before, unlike loadRounded, which passes null on to Glide.
    if (url.isNullOrBlank()) {
        return
    }
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    loadCover(options, url, imgView, R.dimen.radius_10)
}

fun loadOriginalSize(
    imgView: ImageView,
    url: String?
) {
    // Caches both source and result, decodes at full ARGB_8888 quality and keeps the image's own
    // pixel size instead of fitting it to the view; dontTransform below keeps any crop from
    // changing that size.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
    Glide.with(imgView.context)
        .load(url)
        .dontTransform()
        .apply(options)
        .into(imgView)
}

fun setSelectedIfChanged(view: View, selected: Boolean) {
    if (view.isSelected != selected) {
        view.isSelected = selected
    }
}

/**
 * Loads url into imgView with options, cropped to fill it and its corners rounded by the radius
 * dimension radiusRes.
 */
fun loadCover(options: RequestOptions, url: String?, imgView: ImageView, radiusRes: Int) {
    // getDimensionPixelSize rounds the dimension to whole pixels, so a 10dp dimension on a
    // 3.0-density screen gives 30.
    val radius = imgView.resources.getDimensionPixelSize(radiusRes)
    // CenterCrop runs before RoundedCorners so the corners are cut from the already filled frame.
    Glide.with(imgView.context)
        .load(url)
        .apply(options)
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(imgView)
}

/**
 * Same arguments and result as loadCover.
 */
fun loadImage(options: RequestOptions, url: String?, imgView: ImageView, radiusRes: Int) =
    loadCover(options, url, imgView, radiusRes)

fun loadRounded(options: RequestOptions, url: String?, imgView: ImageView, radiusRes: Int) =
    loadCover(options, url, imgView, radiusRes)

/**
 * The two-argument form gets RESOURCE caching and radius_10 through loadRounded.
 */
fun loadCover(imgView: ImageView, url: String?) = loadRounded(imgView, url)

fun loadImage(imgView: ImageView, url: String?) = loadAutomatic(imgView, url)

fun loadIcon(imgView: ImageView, url: String?) = loadAutomatic(imgView, url)

fun setGlideSVGUrlIcon(imgView: ImageView, url: String?) = loadAutomatic(imgView, url)

/**
 * Avatars and thumbnails are cut to a circle.
 */
fun loadAvatar(imgView: ImageView, url: String?) {
    // No RequestOptions are applied, so Glide's default disk caching is used.
    Glide.with(imgView.context)
        .load(url)
        .transform(CircleCrop())
        .into(imgView)
}

fun loadThumbnail(imgView: ImageView, url: String?) = loadAvatar(imgView, url)

/**
 * Shows the view when visible is true; otherwise it takes no room in the layout.
 */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The followed and on/off states of a view are its selected state.
 */
fun setFollowed(view: View, followed: Boolean) = setSelectedIfChanged(view, followed)

fun bindState(view: View, selected: Boolean) = setSelectedIfChanged(view, selected)

/**
 * Like loadRounded, but with AUTOMATIC caching and radius_8.
 */
fun loadCoverImage(imgView: ImageView, url: String?) {
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    loadCover(options, url, imgView, R.dimen.radius_8)
}
