/*
 * Gathers upload results for a SupportRequestPresenter: each successful upload with a token
 * becomes an item in the presenter's shared attachment state. Once the items match the picked
 * assets and all of them are usable, the presenter submits the request.
 */
package app.support.listeners

import app.modules.zendesk.attachment.AttachmentItem
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.ArrayList
import zendesk.support.UploadResponse

class AttachmentUploadCallback constructor(private val support: SupportRequestPresenter) : ZendeskCallback<UploadResponse>() {
    override fun onSuccess(response: UploadResponse?) {
        if (response == null || response.token.isNullOrBlank()) return
        // Each finished upload is an attachment item holding its token.
        support.attachments.items.add(AttachmentItem(token = response.token))
        // With three picked images, the first two uploads leave two items against three assets and
        // return here, and the third upload makes the counts equal.
        if (support.attachments.items.isEmpty() ||
                support.attachments.items.size < support.attachments.assets.size) return

        val items = ArrayList<AttachmentItem>()

        support.attachments.items.forEach { item ->
            if (!item.isUploading &&  !item.isFailed && !item.token.isNullOrBlank()) {
                items.add(item)
            }
        }

        if (items.size >= support.attachments.items.size) {
            support.submitRequest()
        }
    }

    override fun onError(errorResponse: ErrorResponse) {

    }
}
