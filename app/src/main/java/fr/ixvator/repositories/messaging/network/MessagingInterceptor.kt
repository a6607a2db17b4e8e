/*
 * Adds a version header to each request sent through the client it is installed on. The header
 * combines a fixed platform code, the app version name and the Messaging SDK version.
 */
package fr.ixvator.repositories.messaging.network

import fr.ixvator.common.android.injection.AppVersionName
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

internal class MessagingInterceptor @Inject constructor(
    @AppVersionName private val appVersionName: String,
    @MessagingSdkVersion private val sdkVersionProvider: Provider<String>
) : Interceptor {

    companion object {
        const val ANDROID = "PL002"
        const val DEVICE_PLATFORM = "platform-type"
        const val APP_VERSION = "app-version"
        const val SDK_VERSION = "sdk-version"
        const val MESSAGING_APP_VERSION_HEADER = "x-mc-version"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing x-mc-version value. The SDK version is read from the
        // Provider on every request. For example, app version 5.0 with SDK 1.2 gives
        // "platform-type/PL002 app-version/5.0 sdk-version/1.2".
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header(
                    MESSAGING_APP_VERSION_HEADER,
                    "$DEVICE_PLATFORM/$ANDROID $APP_VERSION/$appVersionName $SDK_VERSION/${sdkVersionProvider.get()}"
                )
                .build()
        )
    }
}
