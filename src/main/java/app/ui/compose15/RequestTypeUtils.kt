package app.ui.compose15

import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.dash.manifest.RangedUri
import androidx.media3.exoplayer.dash.manifest.Representation
import fr.ixvator.core.ad.AdSource
import java.util.Collections
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Builds a [DataSpec] for [requestUri] resolved against [baseUrl]. The cache key is the
 * representation's own one or, when missing, [requestUri] resolved against its first base URL.
 */
fun buildDataSpec(
    representation: Representation,
    baseUrl: String,
    requestUri: RangedUri,
    flags: Int
): DataSpec {
    val uri = requestUri.resolveUri(baseUrl)
    // Without its own key, the cache key is built from the first base URL rather than baseUrl. The
    // same segment then keeps one key across base URL fallbacks. baseUrls must be non-empty in
    // that case.
    val cacheKey = representation.cacheKey
        ?: requestUri.resolveUri(representation.baseUrls[0].url).toString()

    return DataSpec.Builder()
        .setUri(uri)
        .setPosition(requestUri.start)
        .setLength(requestUri.length)
        .setKey(cacheKey)
        .setFlags(flags)
        .setHttpRequestHeaders(Collections.emptyMap())
        .build()
}

/**
 * Renders the descriptor's serial name followed by its element descriptors,
 * comma-separated inside angle brackets, e.g. `"Base<Type1,Type2>"`.
 */
internal fun SerialDescriptor.describeType(): String {
    val sb = StringBuilder()
    sb.append(serialName)
    // Element-less descriptors render just the serial name, with no empty "<>".
    if (elementsCount > 0) {
        sb.append('<')
        for (index in 0 until elementsCount) {
            // Recursive, so nested descriptors render nested brackets, e.g.
            // "Map<String,List<Int>>".
            sb.append(getElementDescriptor(index).describeType())
            // The comma is placed only between elements, never after the last one.
            if (index < elementsCount - 1) sb.append(',')
        }
        sb.append('>')
    }
    return sb.toString()
}

/**
 * Only the three bundle sources count. Every other AdSource returns false.
 */
fun AdSource.isBundleSource(): Boolean =
    this == AdSource.BUNDLE_CREATION || this == AdSource.BUNDLE_NEGOTIATION || this == AdSource.BUNDLE_SUMMARY

/**
 * Builds a unified serializer name for a primary type and its type arguments.
 *
 * @param name Name of the primary serializer (e.g., the generic base class).
 * @param serializers Serializers of the type arguments.
 *
 * @return A name string in the format `"Base<Type1,Type2>"`.
 */
fun buildSerializerName(name: String, serializers: List<KSerializer<*>>): String =
    buildString {
        append(name)
        // joinTo appends the prefix and postfix even for an empty list, so no type arguments
        // yields "Name<>". This is unlike describeType.
        serializers.joinTo(this, ",", "<", ">") { it.descriptor.serialName }
    }
