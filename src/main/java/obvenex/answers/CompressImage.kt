/*
 * Turns an image content URI into a size-capped file in the cache directory. It reads the source
 * bounds, picks a power-of-two sample size, and decodes through BitmapDecoder. It then scales and
 * rotates with one Matrix and re-encodes at falling quality until the bytes fit the kilobyte
 * limit. Both limits come from FeatureSetting flags read at call time, and the coroutine scope is
 * checked before decoding and on each encode pass.
 */
package obvenex.answers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.featureflags.DepositPhotoMaxSideSizeInPx
import app.featureflags.DepositPhotoMaxSizeInKb
import app.featureflags.FeatureSetting
import imaging.BitmapDecoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import app.search.continuation2.AdInteractor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * rotation is applied in degrees through Matrix.postRotate, and any non-zero value forces a bitmap
 * copy even when no scaling is needed.
 */
class CompressImage(
    private val uriString: String,
    private val contextHolder: AdInteractor,
    private val rotation: Int
) {
    /**
     * Returns null when decoding yields no bitmap or anything other than cancellation throws. The
     * output name comes from uriString's hash, so the same source overwrites its earlier output.
     */
    suspend fun compress(coroutineScope: CoroutineScope): File? {
        return try {
            val inputUri = Uri.parse(uriString)
            val ctx = contextHolder.context

            val mimeType = ctx.contentResolver.getType(inputUri)
            // A null or unlisted MIME type falls through to JPEG, and JPEG output always gets the
            // jpg extension.
            val compressFormat = when (mimeType) {
                "image/png" -> Bitmap.CompressFormat.PNG
                "image/webp" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Lossless WebP is used from API 30, and older versions get the deprecated
                    // WEBP format.
                    Bitmap.CompressFormat.WEBP_LOSSLESS
                } else {
                    @Suppress("DEPRECATION")
                    Bitmap.CompressFormat.WEBP
                }

                else -> Bitmap.CompressFormat.JPEG
            }
            val extension = if (compressFormat == Bitmap.CompressFormat.JPEG) "jpg"
            else MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

            // 1) On ne décode que les dimensions pour calculer inSampleSize
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            ctx.contentResolver.openInputStream(inputUri)?.use { inp ->
                BitmapFactory.decodeStream(inp, null, bounds)
            }

            val maxSidePx = FeatureSetting.store.get(DepositPhotoMaxSideSizeInPx).toInt()

            // Example: a 4000x3000 source with a 1000 px limit gives sample 2, since 4000/2=2000
            // exceeds 1000 but 4000/4=1000 does not, so decoding yields about 2000x1500.
            val maxDim = maxOf(bounds.outWidth, bounds.outHeight)
            var sample = 1
            // On descend les puissances de deux tant qu’on reste au-dessus de la cible
            while (maxDim / (2 * sample) > maxSidePx.toInt()) {
                sample *= 2
            }

            // 2) Redécode avec le sample recommandé
            val decodeOpts = bounds.apply {
                // The bounds object is reused as the decode options, so it must be switched back
                // to full decoding before being passed on.
                inJustDecodeBounds = false
                inSampleSize = sample
            }

            // Throws CancellationException if the scope was cancelled, and the catch below
            // rethrows it.
            coroutineScope.ensureActive()

            val scaledInput = BitmapDecoder.decode(
                context = ctx,
                uri = inputUri,
                options = decodeOpts
            ) ?: return null


            // 3) Prépare un fichier de sortie (JPEG par défaut)
            val outputFile = File(
                contextHolder.cacheDir,
                "COMPRESSED_${uriString.hashCode()}.${extension}"
            )
            // 4) Calcule X en kB
            val maxSideSizeInPx = FeatureSetting.store
                .get(DepositPhotoMaxSideSizeInPx).toInt()

            val maxSizeInKb = FeatureSetting.store
                .get(DepositPhotoMaxSizeInKb).toInt()

            // The longer side decides the ratio, so continuing the example, 1000/2000 gives 0.5.
            val bitmapSide: Int = if (scaledInput.height > scaledInput.width) {
                scaledInput.height
            } else {
                scaledInput.width
            }

            // 5) Calcule le facteur de redimensionnement pour atteindre YinPx
            val ratio: Float = maxSideSizeInPx.toFloat() / bitmapSide.toFloat()


            // 6) Si besoin, redimensionne le bitmap
            val baseBitmap = if (ratio < 1f || rotation != 0) {
                val matrix = Matrix().apply {
                    // Clamping at 1 means a rotate-only pass never enlarges the bitmap, and the
                    // rotation is applied after the scaling.
                    setScale(minOf(ratio, 1f), minOf(ratio, 1f))
                    postRotate(rotation.toFloat())
                }

                Bitmap.createBitmap(
                    scaledInput,
                    0, 0,
                    scaledInput.width, scaledInput.height,
                    matrix,
                    true
                )
            } else {
                scaledInput
            }

            val buffer = ByteArrayOutputStream()
            // Quality starts at 100 and drops by 10 per pass, so at most 11 encodes run, the last
            // at quality 0, while PNG stops after one pass.
            var quality = 100
            var sizeKb: Int
            do {
                buffer.reset()
                baseBitmap.compress(compressFormat, quality, buffer)
                // Integer division rounds down, so 1500 bytes count as 1 kB.
                sizeKb = buffer.size() / 1024
                quality -= 10
            } while (
                coroutineScope.isActive && quality >= 0 &&
                sizeKb > maxSizeInKb && compressFormat != Bitmap.CompressFormat.PNG
            )

            // The last buffer is written even when it still exceeds the limit or when the loop
            // ended because the scope went inactive.
            FileOutputStream(outputFile).use { fos -> fos.write(buffer.toByteArray()) }
            // Clean up
            buffer.close()
            baseBitmap.recycle()
            scaledInput.recycle()

            outputFile
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the caller instead of being caught below as a
            // failure that returns null.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            coroutineScope.logcat(LogPriority.ERROR) { e.asLog() }
            null
        }
    }

}
