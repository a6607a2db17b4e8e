package fr.ixvator.libraries.aaidprovider

import android.content.Context
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.libraries.dispatchers.Dispatcher
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.asSingle

/**
 * [AaidProviderImpl] is an implementation of the [AaidProvider] interface, which retrieves the Android Advertising ID (AAID) of the device.
 */
class AaidProviderImpl @Inject constructor(
    // An Android application context used to retrieve the AAID of the device.
    @ApplicationContext private val context: Context,

    // The dispatcher used by this provider to fetch the AAID.
    @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher
) : AaidProvider {

    /**
     * The coroutine scope used to launch coroutines.
     *
     * The scope uses the [ioDispatcher] as dispatcher.
     */
    private val scope = CoroutineScope(ioDispatcher)

    /**
     * Started eagerly at construction on the IO dispatcher, so the lookup runs once and every
     * caller shares the result.
     */
    private val aaid: Deferred<String> = scope.async {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            adInfo.id
        } catch (e: Throwable) {
            log(Logger.Priority.WARN) { "Couldn't retrieve AAID of device" }
            log(Logger.Priority.WARN) { e.asLog() }
            // A null id, from a failure or from the client, is replaced by a random UUID that is
            // new for each instance.
            null
        } ?: UUID.randomUUID().toString()
    }

    /**
     * This method returns a [Single] that emits the AAID of the device retrieved by the [aaid] deferred.
     *
     * @return A [Single] containing the AAID of the device.
     */
    override fun getAaidSingle(): Single<String> = aaid.asSingle(ioDispatcher)

    /**
     * Awaits the shared deferred; later calls return at once with the same value.
     */
    override suspend fun getAaidAsync(): String = aaid.await()
}
