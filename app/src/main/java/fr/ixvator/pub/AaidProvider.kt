package fr.ixvator.pub

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton, so the cached AAID and the random fallback stay the same for the whole process.
 */
@Singleton
class AaidProvider @Inject constructor(
    private val context: Context
) {

    companion object {
        // we use a new UUID if no AAID is found instead of returning null
        private val DEFAULT = UUID.randomUUID().toString()
    }

    /*
     * Cached advertising ID. It is loaded on the first call to getAaid() and reused afterwards.
     */
    private var aaid = AtomicReference<String?>(null)

    fun getAaid(): Single<String> {
        return Single.fromCallable {
            // A cached value skips the blocking Play Services lookup.
            aaid.get() ?:
            run {
                val advertisingId: AdvertisingIdClient.Info? =
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A missing id caches the random fallback, so later calls never retry the lookup.
                aaid.set(advertisingId?.id ?: DEFAULT)
                aaid.get() ?: DEFAULT
            }
        }
            .onErrorReturn {
                Timber.w(it, "Couldn't retrieve AAID of device")
                DEFAULT
            }
            .subscribeOn(Schedulers.computation())
    }
}
