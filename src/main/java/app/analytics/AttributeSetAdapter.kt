/*
 * Converts between a set of CustomAttribute and a string-keyed map, letting the delegate adapter
 * handle the map itself. It also writes a NamedValue as a name field followed by a data field.
 * Reading splits each key at its first colon, and writing joins prefix and lowercased name again.
 */
package app.analytics

import sj.B_2
import sj.s_2
import sj.w_2
import tracking.events.AttributeNameValidator
import tracking.events.AttributePrefix
import tracking.events.CustomAttribute
import tracking.events.NamedValue
import java.util.LinkedHashSet

// Kind 0 writes a NamedValue; any other kind reads and writes a set of CustomAttribute keyed "prefix:name".
class AttributeSetAdapter(
    val delegate: s_2<Any?>,
    val kind: Int,
) : s_2<Any>() {

    override fun b(reader: w_2): Any? {
        when (kind) {
            0 -> TODO("Not supported")
            else -> {
                // A null result from the delegate stays null rather than becoming an empty set;
                // entries go into a LinkedHashSet, which keeps the map's order and drops duplicate
                // attributes.
                return delegate.b(reader).let { attributes ->
                    (attributes as Map<String, Any?>?)?.entries?.mapNotNullTo(LinkedHashSet<CustomAttribute>()) {
                        // Only these value types become attributes; null, nested maps and any
                        // other type are dropped by mapNotNullTo.
                        val attributeName = if (it.value is String ||
                            it.value is Int ||
                            it.value is Long ||
                            it.value is Double ||
                            it.value is Boolean ||
                            it.value is Array<*>
                        ) {
                            // Example: key "x:Color" gives index 1, prefix text "x", name "Color";
                            // with no colon, index is -1, so the whole key is the name and prefix
                            // is null.
                            val index = it.key.indexOf(":")
                            val name = it.key.substring(index + 1)
                            val prefix = if (index != -1) {
                                val prefixString = it.key.substring(0, index)
                                // Prefix text that matches no known AttributePrefix also leaves
                                // prefix null.
                                AttributePrefix.all().find { it.text() == prefixString }
                            } else {
                                null
                            }
                            AttributeNameValidator.validate(name)
                            CustomAttribute(name, it.value, prefix)
                        } else {
                            null
                        }
                        attributeName
                    }
                }
            }
        }
    }

    override fun e(writer: B_2, value: Any?) {
        when (kind) {
            0 -> {
                // A null value fails here before anything reaches the writer.
                requireNotNull(value as NamedValue?).let {
                    writer.c()
                    writer.g("name")
                    writer.o(it.name)
                    writer.g("data")
                    delegate.e(writer, it.data)
                    writer.f()
                }
            }
            else -> {
                // Example: prefix text "x" with name "Color" becomes key "x:color"; when two
                // attributes give the same key, associate keeps the later value.
                requireNotNull(value as Set<CustomAttribute>?)
                    .associate { attribute: CustomAttribute ->
                        "${attribute.prefix?.text()?.let { "$it:" } ?: ""}${attribute.name.lowercase()}" to
                            attribute.value
                    }
                    .let { delegate.e(writer, it) }
            }
        }
    }
}
