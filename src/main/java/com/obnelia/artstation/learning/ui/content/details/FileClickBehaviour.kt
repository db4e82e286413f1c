/*
 * Turns a click on an attached-file row into an AttachmentAction.GetAttachUrl carrying the file's
 * id and emits it on mPublisherSource for whoever subscribes.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.annotation.SuppressLint
import android.content.Context

import app.action.map.AttachmentStore.AttachmentAction
import app.carousel.click.FileViewModel

import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

import io.reactivex.subjects.PublishSubject

class FileClickBehaviour(
    var mPublisherSource: PublishSubject<AttachmentAction>
) : IFactoryBehaviour {
    @SuppressLint("NotifyDataSetChanged")
    override fun onEventHandler(
        context: Context?,
        typeEvent: String?,
        model: IViewModel,
        currentAdapter: BaseAdapter
    ) {

        // An unchecked cast: any model that is not a FileViewModel throws ClassCastException here.
        // typeEvent and the adapter are not used.
        val file = model as FileViewModel

        // Files without an id emit nothing, so such clicks do nothing.
        if (file.mId != null) {

            // A PublishSubject gives each value only to observers subscribed at this moment, so an
            // action emitted before anyone subscribes is not replayed.
            mPublisherSource?.onNext(AttachmentAction.GetAttachUrl(file.mId!!))
        }
    }
}
