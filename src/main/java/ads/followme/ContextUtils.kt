/*
 * Stateless helpers on a companion object cover five jobs: copying raw resources or streams into
 * files, reading XML attributes from a TypedArray, building Compose border and clip modifiers from
 * card shapes, mapping and creating temporary font files, and deciding whether HTTP responses may
 * be cached. Each attribute reader first checks the parser with hasAttribute, so the TypedArray
 * from obtainAttributes and the parser must describe the same element. copyRawResourceToFile hands
 * its stream to copyStreamToFile and closes that stream itself, while copyStreamToFile closes only
 * its output. The only state written is the request's lazily parsed cache control in isCacheable.
 */
package ads.followme

import Ge.g_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import app.adcard2.Border
import app.adcard2.CardLayout
import app.adcard2.ContainerStyle
import app.bridge.AppBridge
import app.compat.ComplexValue
import app.compose.borders.drawBorder
import androidx.compose.ui.Modifier
import app.di.FragmentFixEntryPoint
import app.di2.AppComponent
import app.graphics.Alignments
import app.http.ContentType
import app.http.HttpRequest
import app.http.HttpResponse
import app.jalnodor.ClickableModifiers
import app.network.json.JsonConverterFactory
import app.notificationpreferences.ui.ConfirmShippingContinuation
import app.res.ColorListInflater
import app.shape.ShapeCorner
import collect.PickupCoordinatesSerializer
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import org.xmlpull.v1.XmlPullParser
import fenneRa.parseCacheControl
import serialization.polymorphic.AccountType2
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeShapesLocal

/**
 * Subclasses supply describe, and every helper lives on the companion, so callers use the helpers
 * without an instance.
 */
abstract class ContextUtils {
    abstract fun describe(): String

    companion object {
        /**
         * All nineteen constants equal zero; zeroConstA is the start offset for font mapping and
         * the first index for temp font files.
         */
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

        /**
         * Appends a clip to the shape that toShape resolves; because that shape comes from theme
         * locals, this must run inside composition.
         */
        @Composable
        fun Modifier.clipToShape(shape: CardLayout): Modifier = this.then(
            ClickableModifiers.clipTo(
                Modifier.Companion.empty,
                toShape(shape),
            ),
        )

        /** Closes the given [Closeable] gracefully. */
        fun closeQuietly(stream: Closeable?) {
            // Null is accepted so that finally blocks can pass a stream that was never opened; an
            // IOException from close is swallowed, while other exceptions still propagate.
            if (stream != null) {
                try {
                    stream.close()
                } catch (ignore: IOException) {
                    // ignore
                }
            }
        }

        /**
         * The result is copyStreamToFile's result. A null res fails at the !! before any file is
         * touched, and a failure inside openRawResource is thrown rather than turned into false,
         * because only copyStreamToFile catches IOException.
         */
        fun copyRawResourceToFile(
            outFile: File?,
            res: Resources?,
            id: Int,
        ): Boolean {
            var `is`: InputStream? = null
            return try {
                `is` = res!!.openRawResource(id)
                copyStreamToFile(outFile, `is`)
            } finally {
                // Closes the input even when the copy throws; closeQuietly tolerates the null left
                // behind if openRawResource failed.
                closeQuietly(`is`)
            }
        }

        fun copyStreamToFile(
            outFile: File?,
            `is`: InputStream,
        ): Boolean {
            var os: FileOutputStream? = null
            // Disk writes are allowed on this thread only for the length of the copy; the finally
            // restores the saved policy even when the copy fails.
            val policy = StrictMode.allowThreadDiskWrites()
            return try {
                // append=false truncates an existing file, so a retry overwrites earlier partial
                // output.
                os = FileOutputStream(outFile, false)
                val buffer = ByteArray(1024)
                var readLen: Int
                // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte
                // stream is written as 1024, 1024 and 452 bytes.
                while (`is`.read(buffer).also { readLen = it } != -1) {
                    os.write(buffer, 0, readLen)
                }
                true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                false
            } finally {
                closeQuietly(os)
                StrictMode.setThreadPolicy(policy)
            }
        }

        /**
         * The new AppBridge gets its delegate set to the account type before the factory receives
         * it.
         */
        fun createFormatted(
            accountType: AccountType2,
            contentType: ContentType,
        ): JsonConverterFactory = JsonConverterFactory(contentType, AppBridge().also { it.delegate = accountType })

        @AttrRes
        fun resolveAttributeOr(
            context: Context,
            @AttrRes attribute: Int,
            @AttrRes defaultValue: Int,
        ): Int {
            // The method returns the attribute id itself, not the resource it resolves to;
            // resolving with resolveRefs=true only shows whether the theme maps the attribute to a
            // resource, and an attribute with no resource leaves resourceId at 0, so defaultValue
            // is returned.
            val resolvedAttr = TypedValue()
            context.theme.resolveAttribute(
                attribute,
                resolvedAttr,
                true,
            )
            // If we can't find the requested attribute, replace it with the default one instead.
            return if (resolvedAttr.resourceId != 0) attribute else defaultValue
        }

        /**
         * Without a theme, values are read from resources alone, so theme attribute references
         * stay unresolved; with a theme, the two zeros mean no default style attribute and no
         * default style resource are applied.
         */
        fun obtainAttributes(
            res: Resources,
            theme: Resources.Theme?,
            set: AttributeSet,
            attrs: IntArray,
        ): TypedArray =
            if (theme == null) {
                res.obtainAttributes(set, attrs)
            } else {
                theme.obtainStyledAttributes(set, attrs, 0, 0)
            }

        fun readTintColorList(
            a: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
        ): ColorStateList? =
            if (hasAttribute(
                    "tint",
                    parser,
                )
            ) {
                // Index 1 is read whatever the name is; hasAttribute only confirms that
                // android:tint is present on the parser.
                val value = TypedValue()
                a.getValue(
                    1,
                    value,
                )
                // An unresolved theme reference cannot become a color here, so it throws instead
                // of returning null.
                if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                    throw UnsupportedOperationException(
                        "Failed to resolve attribute at index 1: " + value,
                    )
                } else if (
                    value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                    value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ) {
                    // An inline color literal becomes a single-color list built from its packed
                    // int.
                    ColorStateList.valueOf(value.data)
                } else {
                    val res = a.resources
                    // Any other value is treated as a resource reference, and 0 is passed on when
                    // index 1 holds no resource id.
                    val resourceId = a.getResourceId(1, 0)
                    ColorListInflater.inflate(
                        resourceId,
                        theme,
                        res,
                    )
                }
            } else {
                null
            }

        fun readComplexColor(
            a: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String,
            index: Int,
        ): ComplexValue {
            if (!hasAttribute(
                    attrName,
                    parser,
                )
            ) {
                // A missing attribute yields a ComplexValue with 0 as its third argument; every
                // ComplexValue built in this method passes 7 as the last argument.
                return ComplexValue(null, null, 0, 7)
            }
            val value = TypedValue()
            a.getValue(
                index,
                value,
            )
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                value.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) {
                // A literal color passes its packed ARGB int from value.data straight through,
                // with no inflation.
                return ComplexValue(null, null, value.data, 7)
            }
            val res = a.resources
            val resourceId = a.getResourceId(index, 0)
            val color =
                try {
                    ComplexValue.inflate(
                        resourceId,
                        theme,
                        res,
                    )
                } catch (e: Exception) {
                    Log.e(
                        "ComplexColorCompat",
                        "Failed to inflate ComplexColor.",
                        e,
                    )
                    null
                }
            if (color != null) {
                return color
            }
            return ComplexValue(null, null, 0, 7)
        }

        /**
         * defaultValue covers both a missing XML attribute and a TypedArray entry that holds no
         * value.
         */
        fun readIntAttribute(
            a: TypedArray,
            parser: XmlPullParser,
            attrName: String,
            index: Int,
            defaultValue: Int,
        ): Int =
            if (!hasAttribute(
                    attrName,
                    parser,
                )
            ) {
                defaultValue
            } else {
                a.getInt(index, defaultValue)
            }

        /**
         * Returns null when the attribute is missing; when it is present, the string comes
         * straight from the TypedArray at index.
         */
        fun readStringAttribute(
            a: TypedArray,
            parser: XmlPullParser,
            attrName: String,
            index: Int,
        ): String? =
            if (!hasAttribute(
                    attrName,
                    parser,
                )
            ) {
                null
            } else {
                a.getString(index)
            }

        /**
         * Only the android namespace is searched, so an app-namespace attribute with the same name
         * counts as absent.
         */
        fun hasAttribute(
            name: String,
            parser: XmlPullParser,
        ): Boolean = parser.getAttributeValue(
            "http://schemas.android.com/apk/res/android",
            name,
        ) != null

        @Composable
        @Suppress("ComposableNaming")
        fun Modifier.withBorder(border: Border?): Modifier =
            border?.let {
                val color =
                    when (it.color) {
                        ContainerStyle.Accent -> ThemeColorsLocal.colors.current.accent
                        ContainerStyle.SupportContainer -> ThemeColorsLocal.colors.current.supportContainer
                    }
                // The stroke and the clip both use the border's shape, so the drawn outline and
                // the clipped content follow the same corners; that chain and it.padding are then
                // handed to d_2.g before being appended.
                this.then(
                    d_2.g(
                        Modifier.Companion.empty
                            .drawBorder(it.width, color, toShape(it.shape))
                            .clipToShape(it.shape),
                        it.padding,
                    ),
                )
            } ?: this

        @Composable
        fun toShape(shape: CardLayout) =
            when (shape) {
                CardLayout.SmallRounded -> ThemeShapesLocal.shapes.current.small
                CardLayout.LargeFeatured -> ConfirmShippingContinuation.featured(ThemeShapesLocal.shapes.current.large)
                CardLayout.LargeTopOnlyRounded -> ConfirmShippingContinuation.featured(ThemeShapesLocal.shapes.current.large).copy(bottomEnd = ShapeCorner(0))
                CardLayout.SmallFeatured -> ConfirmShippingContinuation.featured(ThemeShapesLocal.shapes.current.small)
                CardLayout.Rectangle -> Alignments.rectangleShape
            }

        fun mapFontFile(
            context: Context,
            uri: Uri,
        ): MappedByteBuffer? {
            return try {
                // Returns null when the resolver gives no descriptor or any IOException occurs;
                // use closes the descriptor and the stream after mapping, and a mapped buffer
                // stays readable after its channel is closed.
                context.contentResolver.openFileDescriptor(
                    uri,
                    "r",
                    null,
                )?.use { parcelFd ->
                    FileInputStream(
                        parcelFd.fileDescriptor,
                    ).use { fis ->
                        val fileChannel = fis.channel
                        // Maps the whole file read-only, from offset zero to the channel's size.
                        fileChannel.map(
                            FileChannel.MapMode.READ_ONLY,
                            zeroConstA.toLong(),
                            fileChannel.size(),
                        )
                    }
                }
            } catch (ignore: IOException) {
                null
            }
        }

        fun createTempFontFile(context: Context): File? {
            val cacheDir =
                context.cacheDir ?: return null
            // The process and thread ids in the prefix keep concurrent callers apart; for example,
            // pid 1234 and tid 5678 try .font1234-5678-0 through .font1234-5678-99.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (k in zeroConstA until 100) {
                val file = File(cacheDir, prefix + k)
                try {
                    // createNewFile returns false when the name already exists, so the loop moves
                    // on to the next index.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignore: IOException) {
                    // continue
                }
            }
            // Null after all 100 names were taken or failed; nothing here deletes a file it
            // returns.
            return null
        }

        /**
         * The comparison is case-sensitive, so only these five exact uppercase names return true.
         */
        fun invalidatesCache(method: String): Boolean =
            method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"

        fun isCacheable(
            response: HttpResponse,
            request: HttpRequest,
        ): Boolean {
            // 302 and 307 responses are only stored when they carry explicit caching headers.
            when (response.code) {
                // These codes are cacheable without any further headers.
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {}
                302, 307 -> {
                    // For example, a 302 with Cache-Control: max-age=60 passes this check, while a
                    // bare 302 with no Expires and no cache directives is rejected.
                    if (response.header("Expires") == null &&
                        response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic &&
                        !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            // A no-store on either side forbids storing; the response is checked first, so request
            // headers are parsed only when they are needed.
            if (!response.cacheControl.noStore) {
                // The parsed request cache control is stored on the request, so later calls reuse
                // it instead of parsing again.
                var requestCacheControl = request.lazyCacheControl
                if (requestCacheControl == null) {
                    requestCacheControl = parseCacheControl(request.headers)
                    request.lazyCacheControl = requestCacheControl
                }
                if (!requestCacheControl.noStore) {
                    return true
                }
            }
            return false
        }

        /**
         * The looked-up service is cast to both types and then discarded, so a null or
         * non-matching service makes the cast throw. Past that point, an empty flag set returns
         * true; otherwise the method returns the set's first element cast to Boolean.
         */
        fun isFragmentContextFixDisabled(context: Context): Boolean {
            // Looks up the entry point; the flag set it provides is the shared empty set.
            ResponseHelpers.getService(context, FragmentFixEntryPoint::class.java) as FragmentFixEntryPoint as AppComponent
            val flags = PickupCoordinatesSerializer.empty
            g_2.c(
                flags.elementCount <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.",
            )
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next() as Boolean
        }

        /**
         * Only the exact strings GET and HEAD are excluded; any other value, including lowercase
         * or unknown methods, counts as allowing a body.
         */
        fun permitsRequestBody(method: String): Boolean = !(method == "GET" || method == "HEAD")
    }
}
