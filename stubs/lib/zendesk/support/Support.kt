// Stand-in for the Zendesk support SDK (zendesk.support), an outside help-desk service the registry
// does not serve. Nothing leaves the machine: the providers keep the requests and uploads they are
// given, in order, and answer each on the main thread once the caller's current work is done, as
// a network SDK answers later. The providers exist once the SDK is initialised.
package zendesk.support

import android.os.Handler
import android.os.Looper
import com.zendesk.service.ZendeskCallback
import java.io.File
import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    private var store: ProviderStore? = null

    /** Starts the support SDK on the core one; until then, or if the core is not set up, it has no providers. */
    fun init(zendesk: Zendesk) {
        store = if (zendesk.isInitialized()) ProviderStore() else null
    }

    fun provider(): ProviderStore? = store
}

class ProviderStore {
    private val requests = RequestProvider()
    private val uploads = UploadProvider()
    fun requestProvider(): RequestProvider = requests
    fun uploadProvider(): UploadProvider = uploads
}

class RequestProvider {
    /** The requests given so far. */
    val requests = mutableListOf<CreateRequest>()

    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        requests += request
        val answer = Request(requests.size.toString())
        // Every request succeeds here and onError is never called, unlike the Zendesk SDK, which
        // reports a refused or unreachable service through onError; the id is only this request's
        // place in the list.
        Handler(Looper.getMainLooper()).post { callback?.onSuccess(answer) }
    }
}

class UploadProvider {
    /** The files given so far, by name, and their types. */
    val uploads = linkedMapOf<String, File>()
    val mimeTypes = linkedMapOf<String, String>()

    fun uploadAttachment(name: String, file: File, mimeType: String, callback: ZendeskCallback<UploadResponse>?) {
        uploads[name] = file
        mimeTypes[name] = mimeType
        val answer = UploadResponse("upload-${uploads.size}")
        Handler(Looper.getMainLooper()).post { callback?.onSuccess(answer) }
    }
}

class CreateRequest {
    var subject: String? = null
    var description: String? = null
    var tags: List<String>? = null
    var attachments: List<String>? = null
    var ticketFormId: Long? = null
    var customFields: List<CustomField>? = null
}

class CustomField(val id: Long, val value: String)

/** A request as the service holds it. */
class Request(val id: String)

/** A stored upload: its token goes into a request's attachments. */
class UploadResponse(val token: String?)
