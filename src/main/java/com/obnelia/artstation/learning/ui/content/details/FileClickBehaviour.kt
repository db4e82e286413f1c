package com.obnelia.artstation.learning.ui.content.details

import android.annotation.SuppressLint
import android.content.Context

import app.action.map.AttachmentStore.AttachmentAction
import app.carousel.click.FileViewModel

import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel

import g.a.u.b_2

/**
 * Turns a click on a file into an AttachmentAction.GetAttachUrl request sent to mPublisherSource.
 */
class FileClickBehaviour(
    var mPublisherSource: b_2<AttachmentAction>
) : IFactoryBehaviour {
    @SuppressLint("NotifyDataSetChanged")
    override fun onEventHandler(
        context: Context?,
        typeEvent: String?,
        model: IViewModel,
        currentAdapter: BaseAdapter
    ) {

        // Any model other than a FileViewModel throws ClassCastException here.
        val file = model as FileViewModel

        // Files without an id send nothing.
        if (file.mId != null) {

            mPublisherSource?.onNext(AttachmentAction.GetAttachUrl(file.mId!!))
        }
    }
}
