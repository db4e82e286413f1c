/*
 * Drives a support-request form: bind wires a fragment's data-binding layout, the image picker and
 * the text watchers, and typing events go out through a PublishSubject. Picked images are kept in
 * the shared attachment state and shown in a grid. A create_request event sent to the observer
 * uploads each image, and AttachmentUploadCallback calls submitRequest once the uploads finish;
 * without images it submits at once. submitRequest builds the request from the form text, upload
 * tokens, tags and custom fields, and on success clears the attachments and emits an exit event.
 * bind must run first, since the other methods read the binding and providers it sets.
 */
package app.support.listeners

import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.modules.zendesk.attachment.AttachmentState
import app.support.binding.ZendeskLayoutBinding
import app.modules.zendesk.utils.AttachmentFileCreator
import com.bumptech.glide.Glide
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.obnelia.artstation.learning.R
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider

class SupportRequestPresenter: SupportRequestContract, Consumer<ParamEvent> {
    /**
     * Created on first use; a PublishSubject has no replay, so subscribers see only events emitted
     * after they subscribe.
     */
    private val publisherParamEvent: PublishSubject<ParamEvent> by lazy { PublishSubject.create<ParamEvent>() }

    private var uploadProvider: UploadProvider?=null
    private var requestProvider: RequestProvider?=null
    private var binding: ZendeskLayoutBinding? = null
    var imageAdapter: SupportImageAdapter? = null
    /**
     * Shared with AttachmentUploadCallback: assets are the picked Uris, items are the finished
     * uploads, and the callback compares their counts.
     */
    var attachments: AttachmentState = AttachmentState()
    /** Opens the system's picker for the images to attach. */
    var picker: ActivityResultLauncher<String>? = null

    override fun bind(fragment: Fragment, viewDataBinding: ViewDataBinding) {
        // Both providers stay null if Support.INSTANCE.provider() returns null, and the ?. calls
        // in accept and submitRequest then do nothing.
        uploadProvider = Support.INSTANCE.provider()?.uploadProvider()
        requestProvider = Support.INSTANCE.provider()?.requestProvider()

        // The cast throws if any other binding type is passed.
        binding = viewDataBinding as ZendeskLayoutBinding

        val requestManager = Glide.with(fragment.requireContext())
        val listener : (Int) -> Unit = {position ->
            // an item click only requires the binding to still have a context
            binding?.root?.context!!
        }
        imageAdapter = SupportImageAdapter(requestManager, clickListener = listener)
        binding?.run {
            commonZendeskLayoutContent.rvSelectedPhotos.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
            commonZendeskLayoutContent.rvSelectedPhotos.adapter = imageAdapter
            fragment.context?.run {
                // The label reflects assets kept from earlier binds, since attachments lives on
                // the presenter rather than on the view.
                commonZendeskLayoutContent.btAddImages.text = if (attachments.assets.isNotEmpty()) {
                    getString(R.string.edit_files)
                } else {
                    getString(R.string.add_files)
                }
            }

            // Registering here requires bind to run before the fragment is started, otherwise
            // AndroidX throws; each picked list goes to addAttachments.
            picker = fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { addAttachments(it) }
            commonZendeskLayoutContent.btAddImages.setOnClickListener(FragmentClickListener(this@SupportRequestPresenter, fragment))

            commonZendeskLayoutContent.etDescription.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke emits the field's full current text, not just the change.
                    publisherParamEvent.onNext(ParamEvent("typing_description_text", s.toString()))
                }
            })

            commonZendeskLayoutContent.etSubjectTitle.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    publisherParamEvent.onNext(ParamEvent("typing_subject_text", s.toString()))

                }
            })
        }
    }

    /** Keeps the images picked for the request and shows them in the grid. */
    fun addAttachments(uris: List<Uri>) {
        // An empty list, as from a cancelled pick, adds nothing but still refreshes the grid and
        // the label.
        attachments.assets.addAll(uris)
        // The adapter keeps its own URL strings in the same order, so a grid position matches the
        // asset position.
        imageAdapter?.imageUrls?.addAll(uris.map { it.toString() })
        imageAdapter?.notifyDataSetChanged()
        binding?.commonZendeskLayoutContent?.btAddImages?.setText(if (attachments.assets.isNotEmpty()) R.string.edit_files else R.string.add_files)
    }

    override val events: PublishSubject<ParamEvent>
        get() =  publisherParamEvent

    override val observer: Consumer<ParamEvent>
        get() = this

    /**
     * Only a create_request event is handled; other names and null are ignored.
     */
    override fun accept(event: ParamEvent?) {
        if(event?.name == "create_request"){
            binding?.commonZendeskLayoutContent?.progress?.visibility = View.VISIBLE
            if(attachments.assets.isNotEmpty()){
                attachments.assets.forEach{
                    var file : File?=null
                    try {
                            // An IOException leaves file null, and that asset is skipped.
                            file = AttachmentFileCreator.create(binding?.root?.context!!, it)

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    if(file == null)return@forEach

                    try {
                        // MimeTypeMap guesses the extension from the Uri string, so a content Uri
                        // without an extension falls back to application/octet-stream.
                        val extension = MimeTypeMap.getFileExtensionFromUrl(it.toString())
                        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        if (mimeType.isNullOrBlank()) {
                            mimeType = "application/octet-stream"
                        }
                        // Each upload gets its own callback, but all of them report into the same
                        // attachments state.
                        uploadProvider?.uploadAttachment(file.name, file, mimeType, AttachmentUploadCallback(this))
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }

            }else{
                // Without images the request goes out directly, with no upload round.
                submitRequest()
            }

        }
    }

   fun submitRequest(){
       val title = binding?.commonZendeskLayoutContent?.etSubjectTitle?.text?.trim().toString()
       val description =  binding?.commonZendeskLayoutContent?.etDescription?.text?.trim().toString()
       val tokens =  ArrayList<String>()
       // Items without a token are left out, so only finished uploads are attached.
       attachments.items.forEach {
           val token = it.token
           if(!token.isNullOrEmpty()) {
               tokens.add(token)
           }
       }

       val context = binding?.root?.context!!
       val request = CreateRequest()
       request.description = description
       request.subject = title
       // With no tokens the attachments field stays unset.
       if(tokens.isNotEmpty()){
           request.attachments = tokens
       }
       request.tags = listOf(context.getString(R.string.android), context.getString(R.string.app), context.getString(R.string.learning))

       // Each custom field pairs a fixed field id with a value; this one carries the platform
       // release string.
       val customFieldOs = CustomField(360041809491, "${Build.VERSION.RELEASE}")
       context.applicationContext?.run {
           // The form id and the name, device and version fields are set only when the application
           // implements ZendeskContextProvider; otherwise the request carries no custom fields at
           // all.
           if(this is ZendeskContextProvider) {
               val customFieldName = CustomField(360041809551, this.getUserName())
               val manufacturer = "${Build.MANUFACTURER} ${Build.MODEL}"
               //360041834532
               val customFieldManufacturer = CustomField(360041834532, manufacturer)
               val customFieldAppVersion = CustomField(360041809591, this.getAppVersion())
               request.ticketFormId = 360001434091
               request.customFields = listOf(customFieldOs, customFieldName, customFieldManufacturer, customFieldAppVersion)
           }
       }
        // Both outcomes hide the progress bar that accept showed.
        requestProvider?.createRequest(request, object  : ZendeskCallback<Request>(){
            override fun onSuccess(response: Request?) {
                binding?.commonZendeskLayoutContent?.progress?.visibility = View.GONE
                // Clearing both lists before emitting exit leaves no stale assets or items for the
                // next request on this presenter.
                binding!!.root.context?.let { viewContext ->
                    Toast.makeText(viewContext, viewContext.getString(R.string.support_description), Toast.LENGTH_SHORT).show()
                    attachments.assets.clear()
                    attachments.items.clear()
                    publisherParamEvent.onNext(ParamEvent("exit", null))
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                binding?.commonZendeskLayoutContent?.progress?.visibility = View.GONE
                binding!!.root.context?.let { viewContext ->
                    Toast.makeText(viewContext, viewContext.getString(R.string.support_request_failed), Toast.LENGTH_SHORT).show()
                }
            }
        })

    }
}
