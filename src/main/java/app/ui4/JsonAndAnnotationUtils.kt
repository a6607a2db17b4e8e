/*
 * Builds annotation instances as dynamic proxies from name-to-value maps, reads optional values
 * out of org.json objects, and assigns dependencies onto a DirectReplyBroadcastReceiver. The
 * annotation path runs from createAnnotationFromMap, which looks up one declared method per map
 * key, into createAnnotationInstance, which hands the values, methods and two lazily computed
 * results to an AnnotationInvocationHandler behind a Proxy. The JSON helpers treat a missing key
 * and a JSON null alike and return null for both. The receiver extensions are independent
 * one-field assignments with no required order among them.
 */
package app.ui4

import ads.markers.ItemMarker
import app.coroutines2.NotificationTracker
import app.notifications3.NotificationChannelManager
import app.notifications3.NotificationDataSource
import kotlinx.coroutines.CoroutineScope
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl
import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.json.JSONException
import org.json.JSONObject

object JsonAndAnnotationUtils {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createAnnotationInstance(
        annotationClass: Class<T>,
        values: Map<String, Any>,
        methods: List<Method>
    ): T {
        // Lazy, so the sum is computed only on first use; it follows the
        // java.lang.annotation.Annotation formula of summing (127 * name hash) xor value hash, and
        // an empty map gives 0.
        val hashCode = lazy {
            values.entries.sumOf { (name, value) -> (127 * name.hashCode()) xor value.hashCode() }
        }
        // With values a=1 and b=x on annotation Foo, this yields "@pkg.Foo(a=1, b=x)", in the
        // map's iteration order.
        val toString = lazy {
            values.entries.joinToString(
                prefix = "@${annotationClass.canonicalName}(",
                postfix = ")"
            ) { (name, value) -> "$name=$value" }
        }

        // The proxy implements only annotationClass and uses its class loader, so the cast to T
        // holds.
        return Proxy.newProxyInstance(
            annotationClass.classLoader, arrayOf(annotationClass),
            AnnotationInvocationHandler(
                annotationClass,
                values,
                toString,
                hashCode,
                methods
            )
        ) as T
    }

    @JvmStatic
    fun <T> createAnnotationFromMap(
        clazz: Class<T>,
        values: Map<String, Any>
    ): T {
        // Throws NoSuchMethodException for any key that is not a method declared on clazz; the
        // list keeps the keys' iteration order.
        val methods = values.keys.map { clazz.getDeclaredMethod(it) }

        return createAnnotationInstance(clazz, values, methods)
    }

    @JvmStatic
    fun JSONObject.getBooleanOrNull(key: String): Boolean? =
        if (isNull(key)) null else getBoolean(
            key
        )

    /**
     * Returns null when the key is absent or JSON null, but still throws if the value cannot be
     * read as an int.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun JSONObject.getIntOrNull(key: String): Int? = if (isNull(key)) null else getInt(key)

    @JvmStatic
    fun JSONObject.getLongOrNull(key: String): Long? =
        if (isNull(key)) null else getLong(
            key
        )

    @JvmStatic
    fun JSONObject.getStringOrNull(key: String): String? =
        if (isNull(key)) null else getString(
            key
        )

    @JvmStatic
    @Throws(JSONException::class)
    fun JSONObject.getConfigData(): LinkedHashMap<String, String>? =
        if (isNull("configData")) {
            null
        } else {
            // Throws JSONException when configData is present but not an object; an empty object
            // gives an empty map, not null.
            getJSONObject("configData").let { jsonObject ->
                LinkedHashMap<String, String>().apply {
                    jsonObject.keys().forEach { key ->
                        val value = jsonObject.get(key)
                        // Values that are not strings, such as numbers or nested objects, are
                        // dropped rather than converted.
                        if (value is String) {
                            put(key, value)
                        }
                    }
                }
            }
        }

    @JvmStatic
    fun JSONObject.prettyPrint(): String =
        try {
            // Indents by four spaces and returns the fixed text "PARSING_ERROR" instead of letting
            // the exception escape.
            toString(4)
        } catch (e: JSONException) {
            "PARSING_ERROR"
        }


    @JvmStatic
    fun DirectReplyBroadcastReceiver.setCallback(scope: CoroutineScope) {
        this.scope = scope
    }


    @JvmStatic
    fun DirectReplyBroadcastReceiver.setChannel(tracker: ItemMarker) {
        itemMarker = tracker
    }


    @JvmStatic
    fun DirectReplyBroadcastReceiver.setEvent(source: NotificationDataSource) {
        notificationDataSource = source
    }


    @JvmStatic
    fun DirectReplyBroadcastReceiver.setFilter(manager: NotificationChannelManager) {
        notificationChannelManager = manager
    }


    @JvmStatic
    fun DirectReplyBroadcastReceiver.setHandler(useCase: NotificationTracker) {
        notificationTracker = useCase
    }


    @JvmStatic
    fun DirectReplyBroadcastReceiver.setSendMessageAction(useCase: SendMessageUseCaseImpl) {
        sendMessageUseCase = useCase
    }
}
