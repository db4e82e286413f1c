// Stand-in for the core of the Zendesk SDK (zendesk.core), which the registry does not serve: it
// only remembers the help-desk account it is set up with. Nothing is contacted.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    private var url: String? = null

    /** Sets up the SDK for the help desk at the URL, as the app and client it names. */
    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        url = zendeskUrl.takeIf { it.isNotBlank() && applicationId.isNotBlank() && oauthClientId.isNotBlank() }
    }

    fun isInitialized(): Boolean = url != null
}
