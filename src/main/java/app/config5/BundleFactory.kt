/*
 * Collects stateless helpers in one singleton object: Compose text labels styled from theme
 * locals, a builder that packs key-value pairs into an Android Bundle, a reflective filter over
 * class members, a navigator accessor, and two routines that settle a completion object from a
 * Status. No state is shared between members and no call order is required. The composables must
 * run inside composition, and their casts of AppTypography and ThemeColorsLocal values throw
 * ClassCastException if the locals hold other types.
 */
package app.config5

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.common.api.Status
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import mf.h_2
import model.Title
import navigation.Navigator
import re0.C
import re0.z_2
import routing.NavigatorImpl
import text.maxLinesFor
import ui.theme.AppTypography
import theme.TextStyles
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.parcel12.t_2

internal object BundleFactory {
    const val PLACEHOLDER_M: Int = 0
    const val PLACEHOLDER_A: Int = 0
    const val PLACEHOLDER_L: Int = 0
    const val PLACEHOLDER_F: Int = 0
    const val PLACEHOLDER_T: Int = 0
    const val PLACEHOLDER_K: Int = 0
    const val PLACEHOLDER_Q: Int = 0
    const val PLACEHOLDER_D: Int = 0
    const val PLACEHOLDER_O: Int = 0
    const val PLACEHOLDER_S: Int = 0
    const val PLACEHOLDER_H: Int = 0
    const val PLACEHOLDER_P: Int = 0
    const val PLACEHOLDER_G: Int = 0
    const val PLACEHOLDER_R: Int = 0
    const val PLACEHOLDER_J: Int = 0
    const val PLACEHOLDER_N: Int = 0
    const val PLACEHOLDER_C: Int = 0
    const val PLACEHOLDER_I: Int = 0
    const val PLACEHOLDER_B: Int = 0
    const val PLACEHOLDER_E: Int = 0

    /**
     * Renders a single line: softWrap = false stops automatic wrapping, and overflow is cut with
     * an ellipsis; the line limit comes from maxLinesFor(1).
     */
    @Composable
    fun drawStyledLabel(
        text: String,
        modifier: Modifier,
    ) {
        val baseStyle = (AppTypography.local.current as TextStyles).textStyle
        val onSurfaceColor = (ThemeColorsLocal.local.current as ThemeColors).onSurface
        // copy keeps every other attribute of textStyle and replaces only the color.
        val textStyle = baseStyle.copy(color = onSurfaceColor)

        Text(
            text = text,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = maxLinesFor(1),
            style = textStyle,
        )
    }

    /**
     * The default color is read from the theme at each call, so it follows the current
     * composition's ThemeColors. Unlike drawStyledLabel this uses the baseStyle of TextStyles.
     * With softWrap = false, text breaks only at explicit newlines, so lineCount caps how many of
     * those lines are shown.
     */
    @Composable
    fun drawContentLabel(
        title: Title,
        lineCount: Int,
        modifier: Modifier,
        color: Color = (ThemeColorsLocal.local.current as ThemeColors).onSurface,
        shadow: Shadow? = null,
    ) {
        val text = title.text
        val baseStyle = (AppTypography.local.current as TextStyles).baseStyle
        val textStyle = baseStyle.copy(color = color)
        // A null shadow keeps whatever shadow baseStyle already has instead of clearing it.
        val withShadow = if (shadow != null) textStyle.copy(shadow = shadow) else textStyle

        Text(
            text = text,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = maxLinesFor(lineCount),
            style = withShadow,
        )
    }

    /**
     * Capacity 0 is only an initial size; the Bundle still grows when values are put.
     */
    fun emptyBundle(): Bundle = Bundle(0)

    /**
     * The first matching branch wins, so order matters: a Bundle is stored with putBundle before
     * the Parcelable branch can see it, a String goes through putCharSequence before Serializable,
     * and Parcelable is tested before Serializable. A later pair with the same key overwrites an
     * earlier one.
     */
    fun bundleOf(vararg pairs: Pair<*, *>): Bundle {
        // Sized for the pair count, e.g. three pairs reserve room for three entries.
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            // A key that is not a String, or a null key, makes this cast throw.
            val key = pair.first as String
            val value = pair.second
            when (value) {
                // A null value is still stored, so the key exists and maps to null.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // The decision uses the array's declared element type, not its contents:
                    // arrayOf<Any>("a") has component type Object, which matches no branch and
                    // throws.
                    val ct = value.javaClass.componentType
                    when {
                        Parcelable::class.java.isAssignableFrom(ct) -> {
                            @Suppress("UNCHECKED_CAST")
                            val v = value as Array<Parcelable>
                            bundle.putParcelableArray(key, v)
                        }
                        // String is tested before CharSequence so string arrays keep their
                        // specific array type.
                        String::class.java.isAssignableFrom(ct) -> {
                            @Suppress("UNCHECKED_CAST")
                            val v = value as Array<String>
                            bundle.putStringArray(key, v)
                        }
                        CharSequence::class.java.isAssignableFrom(ct) -> {
                            @Suppress("UNCHECKED_CAST")
                            val v = value as Array<CharSequence>
                            bundle.putCharSequenceArray(key, v)
                        }
                        // e.g. Array<Int> has component Integer, which is Serializable, so the
                        // whole array is stored as one Serializable value.
                        Serializable::class.java.isAssignableFrom(ct) -> {
                            bundle.putSerializable(key, value as Serializable)
                        }
                        else -> {
                            // canonicalName can be null for local or anonymous classes, and the
                            // message then shows null.
                            val valueType = ct.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"",
                            )
                        }
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)
                else -> {
                    // Any value outside the listed types, such as a class that is neither
                    // Parcelable nor Serializable, ends here.
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
        return bundle
    }

    // Keeps the class members that are properties and have no extension receiver.
    fun KClass<*>.filterUnattachedProperties(): ArrayList<Any?> {
        // Each cast in this chain throws ClassCastException if the runtime type differs; reading
        // Lazy.value computes it on first access.
        val members = (((this as C).c as Lazy<*>).value as z_2).a() as Iterable<*>
        val result = ArrayList<Any?>()
        for (element in members) {
            val prop = element as re0.t_2
            if (prop.t().N() != null) continue
            if (prop !is KProperty1<*, *>) continue
            // The original element is added, so the result keeps the same objects in iteration
            // order.
            result.add(element)
        }
        return result
    }

    /**
     * The property argument is ignored; the value comes from NavigatorImpl.get(), and any other
     * Navigator implementation makes the cast throw.
     */
    fun Navigator.getValue(property: KProperty<*>): Any? = (this as NavigatorImpl).get()

    /**
     * The empty block adds no semantics properties, and mergeDescendants = false leaves children's
     * semantics unmerged.
     */
    fun wrapModifier(modifier: Modifier): Modifier =
        modifier.semantics(mergeDescendants = false) { }

    fun completeTask(
        status: Status,
        result: Any?,
        completionSource: h_2,
    ) {
        // Only the true branch forwards result; otherwise result is dropped and the status is
        // passed through t_2.n before reaching completionSource.a.
        if (status.c()) {
            completionSource.b(result)
        } else {
            completionSource.a(t_2.n(status))
        }
    }

    /**
     * Same branching as completeTask on status.c(), but the value goes to completionSource.a.o and
     * the converted status to completionSource.c.
     */
    fun completeTaskOrFail(
        status: Status,
        result: Any?,
        completionSource: h_2,
    ) {
        if (status.c()) {
            completionSource.a.o(result)
        } else {
            completionSource.c(t_2.n(status))
        }
    }
}
