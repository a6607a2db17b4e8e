/*
 * Decodes JSON text on the given dispatcher: fetch hands the work to AsyncTask2 branch 0, which
 * decodes with the stored Json and serializer, reports failures through errorHandler and returns
 * null.
 */
package app.appsdata

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

internal class JsonRepository(
    val json: Json,
    val serializer: KSerializer<*>,
    val dispatcher: CoroutineDispatcher
) : AppsDataFetcher {
    val errorHandler: (Throwable) -> Throwable = ParsingErrorMapper(serializer, 0)

    override suspend fun fetch(payload: String): Any? {
        return withContext(dispatcher) { AsyncTask2(0, this@JsonRepository, payload)(this) }
    }

    companion object {
        @JvmField
        val SERIALIZER_CONFIG: Json = Json(Json.Default, SwitchLambda(0))
    }
}
