/*
 * Draws a compact three-icon support header, obtains the WebView support library's provider
 * factory through reflection, and turns a sequence of byte values into escaped text. The
 * reflective path first finds a class loader for the WebView factory, then loads a glue class from
 * it and calls its static factory method. The members share no state.
 */
package app.ui4

import android.os.Build
import android.webkit.WebView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.bounds.TextViewApi28
import ui.theme.ThemeColors
import app.room.tracker.StringResources
import app.ui.compose12.Icon2
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

object WebViewSupport {
    @Composable
    fun SupportHeader(modifier: Modifier = Modifier) {
        val supportText = StringResources.string(2132088972)
        // clearAndSetSemantics replaces whatever the icons would expose with the single support
        // string, so accessibility services read the row as one label.
        Row(
            modifier = modifier.height(24.dp).clearAndSetSemantics { contentDescription = supportText },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer icons use the theme icon tint and the middle one the accent tint, with
            // gaps of 6dp and 4dp between them.
            Icon2(2131231742, null, colorFilter = ColorFilter.tint(ThemeColors.current.iconColor()))
            HorizontalSpacer(6.dp)
            Icon2(2131231744, null, colorFilter = ColorFilter.tint(ThemeColors.current.accentColor()))
            HorizontalSpacer(4.dp)
            Icon2(2131231746, null, colorFilter = ColorFilter.tint(ThemeColors.current.iconColor()))
        }
    }

    // Loads the support library's provider factory through the WebView class loader
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun createProviderFactory(): InvocationHandler {
        // From API 28 the loader comes from TextViewApi28; below that, the hidden static
        // WebView.getFactory is made accessible and invoked with a null receiver, and the loader
        // of the returned factory's class is used.
        val classLoader = if (Build.VERSION.SDK_INT >= 28) TextViewApi28.webViewClassLoader() else {
            val webViewFactory = try {
                val getWebViewFactoryMethod = WebView::class.java.getDeclaredMethod("getFactory")
                getWebViewFactoryMethod.isAccessible = true
                getWebViewFactoryMethod.invoke(null)
            } catch (e: NoSuchMethodException) {
                // Reflection failures on this older path are rethrown wrapped in RuntimeException,
                // so only the later steps surface the declared checked exceptions.
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
            webViewFactory!!.javaClass.classLoader
        }
        // Passing false loads the class without running its static initializers here; the static
        // method is then invoked with a null receiver, and its result must be an InvocationHandler
        // or the cast throws ClassCastException.
        val clazz = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
        val method = clazz.getDeclaredMethod("createWebViewProviderFactory")
        return method.invoke(null) as InvocationHandler
    }

    /**
     * Escapes quotes, backslash and common control values with letter escapes, copies other values
     * in 32..126 as characters, and writes every remaining value as a backslash plus three octal
     * digits.
     */
    fun escapeBytes(bytes: com.google.android.gms.internal.measurement.W1_2): String {
        // The capacity equals the input count, which is exact when nothing needs escaping.
        val sb = StringBuilder(bytes.e())
        for (i in 0 until bytes.e()) {
            val b = bytes.c(i).toInt()
            when (b) {
                '\"'.code -> sb.append("\\\"")
                '\''.code -> sb.append("\\\'")
                '\\'.code -> sb.append("\\\\")
                '\u0007'.code -> sb.append("\\a")
                '\b'.code -> sb.append("\\b")
                '\t'.code -> sb.append("\\t")
                '\n'.code -> sb.append("\\n")
                '\u000b'.code -> sb.append("\\v")
                '\u000c'.code -> sb.append("\\f")
                '\r'.code -> sb.append("\\r")
                else -> {
                    if (b in 32..126) sb.append(b.toChar()) else {
                        sb.append('\\')
                        // The masks keep only the low eight bits, with the top digit limited to
                        // 0..3, so even a negative value yields exactly three digits; for 200 the
                        // digits are 3, 1 and 0, giving \310.
                        sb.append(('0'.code + ((b ushr 6) and 3)).toChar())
                        sb.append(('0'.code + ((b ushr 3) and 7)).toChar())
                        sb.append(('0'.code + (b and 7)).toChar())
                    }
                }
            }
        }
        return sb.toString()
    }
}
