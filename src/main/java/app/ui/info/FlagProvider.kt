/*
 * Groups unrelated static helpers in the companion of an abstract class: Compose drawing of flag
 * icons, a serializer lookup by runtime type, HTTP header building, checking and Vary parsing,
 * read-only copies of lists and maps, an MD5 digest of a URL, reading a decimal int from a
 * buffered source, and class descriptor lookup. Both Compose functions build a dirty mask from
 * their arguments and pass it to composerImpl.U to choose between drawing and composerImpl.X. They
 * then register a lambda that calls the same function again with bit 1 added to changed.
 */
package app.ui.info

import Ae0.C
import Df0.z_2
import Fg0.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import Rd0.J_2
import T0.f_2
import androidx.compose.ui.Modifier
import android.content.Context
import android.os.Looper
import androidx.compose.foundation.layout.d_2
import com.google.android.gms.internal.measurement.B1_2
import app.carousel.Dimens
import flags.FlagIcon
import com.fenlelia.spark.components.icons.IconSize
import java.io.IOException
import java.util.Collections
import java.util.TreeSet
import serializers5.A0
import serializers5.E_2
import serializers5.P_2
import serializers5.Y_2
import serializers5.p_2
import serializers5.w_2
import serializers5.z0_2
import theme.AppColors
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppShapes
import ug0.x_2
import xe0.A_2
import xe0.F_2

 /**
  * Subclasses must supply apiName and should override the first buildClient, since the base
  * version only throws.
  */
 abstract class FlagProvider {
    open fun buildClient( context: Context?,  looper: Looper?,  clientOptions: vT.m_2?,  options: Any?,  connectedListener: te.q_2?,  connectionFailedListener: te.q_2?): se.c_2 =
        throw UnsupportedOperationException("buildClient must be implemented")

    /**
     * Casts both listeners to te.q_2? and hands them to the other overload, so a listener of
     * another type fails with ClassCastException before any client is built.
     */
    open fun buildClient( context: Context?,  looper: Looper?,  clientOptions: vT.m_2?,  options: Any?,  connectedListener: se.f_2?,  connectionFailedListener: se.g_2?): se.c_2 =
        buildClient(context, looper, clientOptions, options,
            connectedListener as te.q_2?, connectionFailedListener as te.q_2?)

    abstract val apiName: String

    companion object {
        @JvmField
        var sharedThread: Thread? = null

         @JvmStatic
         fun drawIcon(
             icon: FlagIcon,
             modifier: Modifier,
             composer: Composer,
             changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.g0(-1925422961)
            var currentModifier = modifier
            // the modifier always comes from its default value
            val dirty = (if (composerImpl.g(icon)) 4 else 2) or changed or 0x30
            if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                val icon1 = icon.icon
                val string = g_2.r(icon.resId, composerImpl)
                val tint = (composerImpl.k(LocalAppColors) as AppColors).onSurface
                val background = (composerImpl.k(LocalAppColors) as AppColors).surface
                val shape = (composerImpl.k(LocalAppShapes) as AppShapes).smallShape
                // Only the local base modifier and its background, shape and padding steps reach
                // the icon; the modifier argument is not applied.
                val baseModifier = Y0.ComposerImpl.b
                val modifier3 = d_2.g(androidx.compose.foundation.a_2.b(baseModifier, background, shape), 4)
                B1_2.b(icon1, string, modifier3, tint, IconSize.Small, false, composerImpl, 24576, 32)
                // The restart lambda below then receives the base modifier, not the caller's.
                currentModifier = baseModifier
            } else {
                composerImpl.X()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // Passing changed or 1 sets bit 1, which the next run feeds into the first
                // argument of U.
                scope.d = { restartComposer, _ ->
                    drawIcon(icon, currentModifier, restartComposer as l, changed or 1)
                }
            }
        }

         @JvmStatic
         fun drawIcons(icons: kotlinx.collections.immutable.ImmutableList, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.g0(-1176998363)
            // The list gets 4 or 2 by change, and the modifier gets 32 or 16. For example, a
            // changed modifier with an unchanged list gives dirty 34.
            val dirty = (if (composerImpl.g(icons)) 4 else 2) or changed or (if (composerImpl.g(modifier)) 32 else 16)
            if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                cD.f_2.a(modifier, l0.ComposerImpl.g(Dimens.lowerRoundedCornerShape),
                    l0.ComposerImpl.g(Dimens.upperRoundedCornerShape), null, 0, 0,
                    f_2.e(-981981088,
                        { _: Any?, itemsComposer: Composer, _: Int ->
                            // one small icon per entry
                            for (item in icons as Iterable<*>) {
                                // Each entry is cast to FlagIcon, so any other element type throws
                                // ClassCastException during composition.
                                drawIcon(item as FlagIcon, Y0.ComposerImpl.b, itemsComposer, 0)
                            }
                        }, composerImpl),
                    composerImpl, ((dirty shr 3) and 0xe) or 0x180000, 56)
            } else {
                composerImpl.X()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = { restartComposer, _ ->
                    drawIcons(icons, modifier, restartComposer as l, changed or 1)
                }
            }
        }

        /**
         * Matches boxed primitives and String against their fixed serializer instances; any other
         * runtime type, including collections and user classes, throws
         * UnsupportedOperationException with the class in the message.
         */
        @JvmStatic
        fun serializerFor( value: Any): kotlinx.serialization.KSerializer<Any> =
            when (value) {
                is Boolean -> jg0.g_2.a as kotlinx.serialization.KSerializer<Any>
                is Byte -> jg0.j_2.a as kotlinx.serialization.KSerializer<Any>
                is Short -> z0_2.a as kotlinx.serialization.KSerializer<Any>
                is Int -> P_2.a as kotlinx.serialization.KSerializer<Any>
                is Long -> Y_2.a as kotlinx.serialization.KSerializer<Any>
                is Float -> E_2.a as kotlinx.serialization.KSerializer<Any>
                is Double -> w_2.a as kotlinx.serialization.KSerializer<Any>
                is Char -> p_2.a as kotlinx.serialization.KSerializer<Any>
                is String -> A0.a as kotlinx.serialization.KSerializer<Any>
                else -> throw UnsupportedOperationException(
                    "Builtin Serializer not found for ${value::class}!"
                )
            }

        @JvmStatic
        fun vT.j_2.addHeader( name: String,  value: String) {
            // Names and values share one list in pairs, so the name sits at an even index and its
            // processed value right after it. The name is not validated here.
            val namesAndValues = b_4 as ArrayList<String>
            namesAndValues.add(name)
            namesAndValues.add(z_2.h0(value).toString())
        }

         @JvmStatic
         fun findOuterClass( descriptor: xe0.l): xe0.i_2? {
            val containingDeclaration = descriptor.h_4()
            // Null is returned for a top-level descriptor and for an F_2 descriptor itself.
            if (containingDeclaration == null || descriptor is F_2) {
                return null
            }
            // Climbs the containing declarations until the next parent is an F_2. For example, a
            // member whose container's container is an F_2 yields that container if it is an
            // xe0.i_2, and null otherwise.
            return if (containingDeclaration.h_4() !is F_2) {
                findOuterClass(containingDeclaration)
            } else containingDeclaration as? xe0.i_2
        }

         @JvmStatic
         fun checkHeaderName(name: String) {
            require(name.isNotEmpty())  { "name is empty" }
            for (index in name.indices) {
                val c = name.get(index)
                // Only printable ASCII from 0x21 to 0x7E is accepted, so spaces, control
                // characters and non-ASCII characters fail. Tab (code 9) is reported as 0x09
                // because of the zero padding.
                require(c in '!'..'~') {
                    val hex = c.code.toString(16)
                    "Unexpected char 0x${if (hex.length < 2) "0$hex" else hex} at $index in header name: $name"
                }
            }
        }

         @JvmStatic
         fun checkHeaderValue(value: String, name: String) {
            // Unlike names, values may contain spaces and tabs, and an empty value passes with no
            // check.
            for (index in value.indices) {
                val c = value[index]
                require(c == '\t' || c in ' '..'~') {
                    val hex = c.code.toString(16)
                    // sensitive header values are left out of the message
                    "Unexpected char 0x${if (hex.length < 2) "0$hex" else hex} at $index in $name value" +
                        (if (vg0.c_2.m(name)) "" else ": $value")
                }
            }
        }

        @JvmStatic
        fun <T> immutableList(list: List<T>): List<T> {
            // Empty lists map to one shared constant and single elements to a singleton. Larger
            // lists are copied first, so later changes to the argument do not show through.
            return when (list.size) {
                0 -> kotlin.collections.CollectionsKt.a as List<T>
                1 -> Collections.singletonList(Rd0.F_2.P(list) as T)
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        fun <K, V> immutableMap( map: Map<K, V>): Map<K, V> =
            if (map.size != 0)
                /**
                 * The LinkedHashMap copy keeps the argument's iteration order and detaches the
                 * result from later changes.
                 */
                if (map.size == 1) {
                    val entry = Rd0.F_2.O(map.entries) as Map.Entry<K, V>
                    Collections.singletonMap(entry.key, entry.value)
                } else
                    Collections.unmodifiableMap(LinkedHashMap(map))
            else
                Rd0.I_2.a as Map<K, V>

        @JvmStatic
        fun parseVaryFields( responseHeaders: ug0.w_2): Set<String> {
            var result: MutableSet<String>? = null
            var i = 0
            val size = responseHeaders.size()
            while (i < size) {
                // Header names are compared ignoring case, and every Vary header adds to the same
                // set.
                if ("Vary".equals(responseHeaders.d(i), ignoreCase = true)) {
                    val value = responseHeaders.g(i)
                    if (result == null) {
                        // The case-insensitive TreeSet merges Accept and accept into one entry,
                        // and it is only created once a Vary header appears.
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    // Each comma-separated part is processed by z_2.h0 and added, so Vary: Accept,
                    // Cookie adds two fields.
                    for (varyField in z_2.S(value, charArrayOf(','), 6) as List<String>) {
                        result.add(z_2.h0(varyField).toString())
                    }
                }
                i++
            }
            // When no Vary header exists, the shared J_2.a set is returned instead of allocating.
            return result ?: J_2.a as Set<String>
        }

        @JvmStatic
        fun urlDigest( url: x_2): String {
            // Hashes the url's i value with MD5 and returns the result of d() on the digest.
            return Jh.a_2.i(url.i).b("MD5").d()
        }

         @JvmStatic
         fun readInt( source: Ng0.H_2): Int {
            try {
                val buffer = source.b_4
                source.a0(1L)
                // count the leading digits, allowing a '-' only in front
                var result = 0L
                while (true) {
                    val next = result + 1L
                    // The scan stops when request reports that byte next is not available. For
                    // example, with 42 followed by a newline, result becomes 2 and then the
                    // newline ends the loop.
                    if (!source.request(next)) {
                        break
                    }
                    val c = buffer.p(result)
                    if ((c >= '0'.code.toByte() && c <= '9'.code.toByte()) || (result == 0L && c == '-'.code.toByte())) {
                        result = next
                        continue
                    }
                    // Only a non-digit first byte fails here; a later non-digit just ends the
                    // number.
                    if (result == 0L) {
                        throw NumberFormatException(
                            "Expected a digit or '-' but was 0x" + c.toString(16))
                    }
                    break
                }
                val number = buffer.A()
                val s = source.n(Long.MAX_VALUE)
                // A leading '-' passes the scan but still fails here, as do values above
                // Int.MAX_VALUE and any text left after the digits up to the limit.
                if (number < 0L || number > Int.MAX_VALUE || s.length > 0) {
                    throw IOException("expected an int but was \"$number$s\"")
                }
                return number.toInt()
            } catch (e: NumberFormatException) {
                // Turns the parse error into an IOException, so callers handle a single exception
                // type.
                throw IOException(e.message)
            }
        }

         @JvmStatic
         fun resolveClassDescriptor( module: A_2,  fqName: af0.c_2,  location: Fe0.a_2): xe0.f_2? {
             val fqNameUnsafe = fqName.a
             // Lookup is attempted only when c() is false; otherwise the result is null.
             if (!fqNameUnsafe.c()) {
                 val classifier = (module.x(fqName.b()) as C).h.e(fqNameUnsafe.f(), location)
                 val topLevelClass = classifier as? xe0.f_2
                 if (topLevelClass != null) {
                     return topLevelClass
                 }
                 // otherwise look for a nested class inside the outer class
                 val outerClassDescriptor = resolveClassDescriptor(module, fqName.b(), location)
                 // A null outer result or scope leaves innerClassifier null, which falls through
                 // to return null.
                 val innerClassScope = outerClassDescriptor?.U()
                 val innerClassifier = innerClassScope?.e(fqNameUnsafe.f(), location)
                 if (innerClassifier is xe0.f_2) {
                     return innerClassifier
                 }
             }
             return null
        }
    }
}
