/*
 * Upload state for support attachments. Each item's flags start false and its token null until an
 * upload sets them.
 */
package app.modules.zendesk.attachment

import android.net.Uri

/** One image attached to a support request, and how its upload went. */
class AttachmentItem(
    var isUploading: Boolean = false,
    var isFailed: Boolean = false,
    var token: String? = null
)

/** The images picked for a support request, and their uploads. */
class AttachmentState {
    val assets = ArrayList<Uri>()
    val items = ArrayList<AttachmentItem>()
}
