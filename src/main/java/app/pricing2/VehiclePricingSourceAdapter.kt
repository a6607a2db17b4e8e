/*
 * Exposes a VehiclePricingRemoteDataSource as an AppsDataFetcher. It also gives the adapter an
 * identity tied to a reference to the source's invoke, so adapters over one source behave as one
 * fetcher in equality and hashing.
 */
package app.pricing2

import app.appsdata.AppsDataFetcher
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Adapts the data source's invoke to AppsDataFetcher; equality follows the referenced function.
public class VehiclePricingSourceAdapter(val source: VehiclePricingRemoteDataSource) : AppsDataFetcher, FunctionAdapter {
    /**
     * Reads through source.remoteSource directly, which reaches the same fetch that the source's
     * own invoke calls.
     */
    override suspend fun invoke(key: String): Any? {
        return source.remoteSource.fetch(key)
    }

    override fun equals(other: Any?): Boolean {
        if (other is AppsDataFetcher && other is FunctionAdapter) {
            // Accepts any other fetcher that is also a FunctionAdapter, so adapters over the same
            // source compare equal.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Arity 2 counts the String key plus the coroutine continuation, as the JVM signature string
     * shows.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        2, source, VehiclePricingRemoteDataSource::class.java, "invoke",
        "invoke(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
    )

    /**
     * Hashing the same delegate that equals compares keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
