package fr.ixvator.repositories.appsdata

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import fr.ixvator.logger.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.intellij.lang.annotations.Language

/**
 * This class converts a JSON [String] into a [T] using Gson.
 * If the Gson parsing fails, the failure is logged through the [exception] mapper
 * (a [ParsingException] by default) and null is returned.
 *
 * @param type the class of [T], used to convert the [String] and to build the default exception.
 * @param gson used to convert the [String] to [T].
 * @param dispatcher where to convert the [String] to [T].
 * @param exception used to customize the exception logged when the parsing fails.
 */
class AppsDataGsonParser<T>(
    private val type: Class<T>,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher,
    private val exception: (Throwable) -> Throwable = {
        ParsingException(it, type)
    }
) : AppsDataParser<T> {

    // Parsing runs on the injected dispatcher; any Gson failure is logged and mapped to null
    // instead of thrown, so callers must treat null as unparseable input.
    override suspend operator fun invoke(@Language("JSON") json: String): T? = withContext(dispatcher) {
        // Gson can also return null without throwing, for example on an empty string, and that
        // null is passed through unlogged.
        runCatching { gson.fromJson(json, type) }
            .onFailure { logger.r(exception(it)) }
            .getOrNull()
    }

    /**
     * @param T will be associate to `T::class.java` or [T] for generic class, and used as type to convert the [String] into.
     * @param gson used to convert the [String] to [T].
     * @param dispatcher where to convert the [String] to [T].
     */
    companion object {
        /**
         * Reified T lets callers omit the Class argument; the default exception mapper is used.
         */
        inline operator fun <reified T> invoke(gson: Gson, dispatcher: CoroutineDispatcher) =
            AppsDataGsonParser(T::class.java, gson, dispatcher)
    }

    // The message only holds the target class name, so the cause carries the parse detail.
    @VisibleForTesting
    data class ParsingException(
        override val cause: Throwable?,
        private val type: Class<*>
    ) : Throwable("Failed to parse ${type.name}", cause)
}
