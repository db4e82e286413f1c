/*
 * Passes every request down the chain unchanged and returns its response as is.
 */
package app.net.interceptor

import app.json.JsonModel
import okhttp3.Interceptor
import okhttp3.Response

class ModelInterceptor<Model : JsonModel> : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
