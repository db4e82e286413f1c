/*
 * Copies picked images into cache files for upload and holds the options for their thumbnails.
 */
package app.modules.zendesk.utils

import android.content.Context
import android.net.Uri
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.IOException

/** Makes the file a picked image is uploaded from. */
object AttachmentFileCreator {
    /** Copies the image at the address into a new file in the app's cache. */
    @Throws(IOException::class)
    fun create(context: Context, uri: Uri?): File {
        // createTempFile gives a unique name in the cache directory, and the null suffix makes it
        // end in .tmp.
        val file = File.createTempFile("attachment", null, context.cacheDir)
        // A null uri throws before any copying. A null stream leaves the file empty, and use
        // closes both streams even when the copy throws.
        context.contentResolver.openInputStream(uri!!)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}

/** How the support screen loads the thumbnails of picked images. */
object ImageRequestOptions {
    /**
     * Thumbnails are cropped to fill their view.
     */
    val requestOptions: RequestOptions = RequestOptions().centerCrop()
}
