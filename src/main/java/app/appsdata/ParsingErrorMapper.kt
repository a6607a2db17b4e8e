package app.appsdata

import fr.ixvator.repositories.appsdata.AppsDataJsonParser.ParsingException

/**
 * When [method] is 0, maps a [Throwable] to a [ParsingException] for [serializer];
 * otherwise takes a list and returns [serializer].
 */
class ParsingErrorMapper(
    val serializer: kotlinx.serialization.KSerializer<*>,
    val method: Int,
) : Function1<Any?, Any?> {

    /**
     * Method 0 wraps the throwable together with the serializer, so the error records which
     * serializer failed.
     */
    override fun invoke(argument: Any?): Any? = when (method) {
        0 -> {
            val throwable = argument as Throwable
            ParsingException(throwable, serializer)
        }
        else -> {
            // Any method other than 0 ignores the list's contents and returns the serializer.
            argument as List<*>
            serializer
        }
    }
}
