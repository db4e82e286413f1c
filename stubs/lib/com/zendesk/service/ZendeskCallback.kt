// Stand-in for the Zendesk SDK's callback (com.zendesk.service), which the registry does not serve:
// how the support stand-in answers a call.
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T?)
    abstract fun onError(errorResponse: ErrorResponse)
}

/** Why a call to the support service failed. */
class ErrorResponse(val reason: String)
