/*
 * Plugs into Retrofit to turn request and response bodies to and from JSON. For each requested
 * type, both methods look up a serializer in the serializers module of config.jsonSchema and hand
 * it, with config, to a response or request converter. Request converters also receive the json
 * instance.
 */
package app.network.json

import app.bridge.AppBridge
import app.hub.JsonResponseConverter
import app.network.http.Json
import app.prerequisite.JsonRequestBodyConverter
import app.serialization.RemoteConfigSerializer
import app.serialization.ValueSerializer
import app.serialization.json.AnswerJson
import app.serialization.serializerOf
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class JsonConverterFactory(
    private val json: Json,
    private val config: AppBridge
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // The cast throws ClassCastException if config.jsonSchema is not an AnswerJson.
        val serializer = serializerOf((config.jsonSchema as AnswerJson).serializersModule, type)

        // The serializer is widened to Any so one converter class serves every body type.
        @Suppress("UNCHECKED_CAST")
        return JsonResponseConverter(
            serializer as RemoteConfigSerializer<Any>,
            config
        )
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val serializer = serializerOf((config.jsonSchema as AnswerJson).serializersModule, type)

        @Suppress("UNCHECKED_CAST")
        return JsonRequestBodyConverter(
            json = json,
            serializer as ValueSerializer<Any>,
            config
        )
    }
}
