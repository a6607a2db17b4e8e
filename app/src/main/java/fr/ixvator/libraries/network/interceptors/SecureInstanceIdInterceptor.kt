package fr.ixvator.libraries.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 *  Interceptor to add the Encrypted android instance ID in headers
 *
 *  The encrypted android instance ID is given on demand.
 *
 *  @param getId lambda to get the Encrypted android instance ID
 *  @param headerName header name under which the SecureInstanceId is added
 */
class SecureInstanceIdInterceptor(
    private val getId: () -> String,
    private val headerName: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val id = getId()
        // The null check can never be true for the declared String type. Only an empty id skips
        // the header; a blank id is still sent.
        return if (id == null || id == "") {
            chain.proceed(chain.request())
        } else {
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader(headerName, id)
                    .build()
            )
        }
    }

    companion object
}
