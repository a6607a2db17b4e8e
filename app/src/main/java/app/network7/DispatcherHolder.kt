package app.network7

import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

/**
 * Pairs a dispatcher with an OkHttpClient that each holder creates for itself.
 */
class DispatcherHolder(
    val dispatcher: CoroutineDispatcher
) {
    val state: OkHttpClient = OkHttpClient()
}
