/*
 * Companion helpers build a composable subtitle line, pick a charset for a content type, look up a
 * component through the application, and parse HTTP status lines into protocol, code and message.
 * Subclasses decide with accepts whether they handle a StateEntry, and produce its value with
 * load. parseStatusLine works in a fixed order: choose the protocol and code offset from the
 * prefix, check the length, read three digits, then take the optional message.
 */
package ads.followme

import android.content.Context
import androidx.compose.runtime.Composable
import app.compat.ComplexValue
import androidx.compose.ui.Modifier
import app.dispatch10.parseMimeTypeOrNull
import app.http.ContentType
import app.http.HttpProtocol
import app.notificationpreferences.ui.TextComponent
import app.state.StateEntry
import app.ui.info.findApplication
import java.net.ProtocolException
import java.nio.charset.Charset
import fenneRa.getComponent
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

abstract class ResponseHelpers {
    abstract fun describe(): String

    abstract fun accepts(entry: StateEntry): Boolean

    abstract fun load(entry: StateEntry): Any?

    companion object {
        const val zeroConstA = 0
        const val zeroConstB = 0
        const val zeroConstC = 0
        const val zeroConstD = 0
        const val zeroConstE = 0
        const val zeroConstF = 0
        const val zeroConstG = 0
        const val zeroConstH = 0
        const val zeroConstI = 0
        const val zeroConstJ = 0
        const val zeroConstK = 0
        const val zeroConstL = 0
        const val zeroConstM = 0
        const val zeroConstN = 0
        const val zeroConstO = 0
        const val zeroConstP = 0
        const val zeroConstQ = 0
        const val zeroConstR = 0
        const val zeroConstS = 0
        const val zeroConstT = 0
        const val zeroConstU = 0

        @Composable
        fun showSubtitleText(
            text1: String?,
            text2: String?,
            modifier: Modifier = Modifier.Companion.empty,
        ) {
            // Joins both texts with a spaced middle dot, so "Paris" and "2 km" give "Paris · 2
            // km"; a single text is shown alone, and with neither text the composable returns
            // before emitting anything.
            val subtitle =
                when {
                    text1 != null && text2 != null -> text1 + " \u00b7 " + text2
                    text1 != null -> text1
                    text2 != null -> text2
                    else -> return
                }
            val textStyle = AppTypography.fontFamilies.current.caption
            val textNeutral = ThemeColorsLocal.colors.current.neutral
            // Two lines are requested when both parts are present and one otherwise, and that
            // count passes through ParcelHelpers.clampForFontScale before use.
            val maxLines = ParcelHelpers.clampForFontScale(
                if (text1 != null && text2 != null) {
                    2
                } else {
                    1
                },
            )
            TextComponent.text(
                text = subtitle,
                modifier = modifier,
                color = textNeutral,
                overflow = 2,
                maxLines = maxLines,
                style = textStyle,
            )
        }

        fun parseContentType(mediaType: ContentType?): Pair<Charset, ContentType?> {
            // A null media type yields UTF-8 and null, and a type that names a charset keeps it. A
            // type without one gets "; charset=utf-8" appended and reparsed, so text/plain comes
            // back as text/plain; charset=utf-8 with UTF-8.
            var charset: Charset = Charsets.UTF_8
            var finalContentType: ContentType? = mediaType
            if (mediaType != null) {
                val resolvedCharset = mediaType.charset(null)
                if (resolvedCharset == null) {
                    finalContentType = "$mediaType; charset=utf-8".parseMimeTypeOrNull()
                } else {
                    charset = resolvedCharset
                }
            }
            return Pair(charset, finalContentType)
        }

        // The lookup goes through the application found from the application context, so any
        // Context, an Activity included, reaches the same component.
        fun getService(
            context: Context,
            serviceClass: Class<*>,
        ): Any? = getComponent(
            serviceClass,
            context
                .applicationContext
                .findApplication(),
        )

        /**
         * Parses a status line like "HTTP/1.1 200 OK".
         */
        fun parseStatusLine(statusLine: String): ComplexValue {
            val protocol: HttpProtocol
            val zeroBasedCode: Int
            // For HTTP/1.x the minor version digit sits at index 7 and the code starts at index 9;
            // for example, "HTTP/1.1 404 Not Found" yields HTTP_1_1, 404 and "Not Found".
            if (statusLine.startsWith("HTTP/1.")) {
                // "HTTP/1.1 200 OK" or "HTTP/1.0 200 OK"
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Any character other than 0 or 1 after "HTTP/1." is rejected, so "HTTP/1.2 200
                // OK" throws.
                val httpMinorVersion =
                    statusLine[7].code -
                        '0'.code
                zeroBasedCode = 9
                protocol =
                    when (httpMinorVersion) {
                        0 -> {
                            HttpProtocol.HTTP_1_0
                        }

                        1 -> {
                            HttpProtocol.HTTP_1_1
                        }

                        else -> {
                            throw ProtocolException("Unexpected status line: $statusLine")
                        }
                    }
            } else if (statusLine.startsWith("ICY ")) {
                // ICY and SOURCETABLE lines map to fixed protocols, with the code starting right
                // after the prefix at index 4 or 12.
                protocol = HttpProtocol.HTTP_1_0
                zeroBasedCode = 4
            } else if (statusLine.startsWith("SOURCETABLE ")) {
                protocol = HttpProtocol.HTTP_1_1
                zeroBasedCode = 12
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Ensures three characters exist for the code before substring, so "ICY 20" throws
            // ProtocolException rather than an index error.
            if (statusLine.length < zeroBasedCode + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val codeString = statusLine.substring(zeroBasedCode, zeroBasedCode + 3)
            val responseCode: Int =
                codeString.toIntOrNull() ?: throw ProtocolException("Unexpected status line: $statusLine")

            val message =
                when {
                    // A line that ends right after the code gives an empty message; for example,
                    // "HTTP/1.1 200" yields "".
                    statusLine.length <= zeroBasedCode + 3 -> {
                        "" // No status line message.
                    }

                    // Any character other than a space after the three digits, as in "HTTP/1.1
                    // 2000", is rejected.
                    statusLine[zeroBasedCode + 3] != ' ' -> {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }

                    else -> {
                        statusLine.substring(zeroBasedCode + 4) // Drop the leading space.
                    }
                }
            return ComplexValue(protocol, responseCode, message)
        }
    }
}
