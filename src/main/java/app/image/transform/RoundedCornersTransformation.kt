/*
 * Redraws a bitmap at a resolved target size with all four corners rounded by a fixed 12 pixel
 * radius. The size comes from the input for Size.ORIGINAL, comes directly from two pixel
 * dimensions, or is scaled with Scale.FILL. The input is drawn through a BitmapShader whose matrix
 * scales and centres it, and a single rounded rectangle is painted over the whole output.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import decode.sellerCancellation
import geometry.IntSize
import numbers.DurationUtils
import size.PixelSize
import size.Scale
import size.Size

/**
 * A [Transformation] that rounds the corners of an image.
 */
internal class RoundedCornersTransformation : Transformation() {

    /**
     * All four radii are the same constant, so every instance shares one cache key and compares
     * equal.
     */
    override val cacheKey: String = "${RoundedCornersTransformation::class.qualifiedName}-" +
        "${diagnoseX},${diagnoseX},${diagnoseX},${diagnoseX}"

    override fun transform(input: Bitmap, size: Size): Bitmap {
        val (width, height) = if (size == Size.ORIGINAL) {
            IntSize(input.width, input.height)
        } else {
            // When only one side is a PixelSize, the other side is passed as Int.MIN_VALUE. Both
            // input sides are then multiplied by the one result. For example, with a multiplier of
            // 0.5, a 400x300 input becomes 200x150.
            if (size.width is PixelSize && size.height is PixelSize) {
                IntSize((size.width as PixelSize).px, (size.height as PixelSize).px)
            } else {
                val multiplier = sellerCancellation.computeSizeMultiplier(
                    input.width, input.height,
                    if (size.width is PixelSize) (size.width as PixelSize).px else Int.MIN_VALUE,
                    if (size.height is PixelSize) (size.height as PixelSize).px else Int.MIN_VALUE,
                    Scale.FILL
                )

                IntSize(
                    DurationUtils.roundToInt(input.width * multiplier),
                    DurationUtils.roundToInt(input.height * multiplier)
                )
            }
        }

        // If the input has no config, the output falls back to ARGB_8888.
        val output = Bitmap.createBitmap(
            width,
            height,
            input.config ?: Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(output)

        val matrix = Matrix()
        // This recomputes the FILL multiplier against the final output size, so the image covers
        // the whole output area.
        val multiplier = sellerCancellation.computeSizeMultiplier(
            input.width,
            input.height,
            width,
            height,
            Scale.FILL
        ).toFloat()

        // The translation centres the scaled image. For example, with a multiplier of 1 and an
        // input 120 wide drawn into a 100 wide output, the offset is (100-120)/2 = -10, which
        // crops 10 pixels from each side.
        matrix.setTranslate(
            (width - input.width * multiplier) / 2,
            (height - input.height * multiplier) / 2
        )
        // preScale applies before the translation, so the centring offsets work in output pixels.
        matrix.preScale(multiplier, multiplier)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // CLAMP stretches the edge pixels if the scaled image does not reach an edge of the
        // output.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            .apply { setLocalMatrix(matrix) }

        // Only the rounded rectangle is painted, so the pixels outside each corner arc are never
        // drawn.
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            diagnoseX,
            diagnoseX,
            paint
        )

        return output
    }

    companion object {
        private const val diagnoseX: Float = 12f
    }
}
