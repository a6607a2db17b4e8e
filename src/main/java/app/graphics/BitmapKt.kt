/*
 * Converts the app's bitmap, color-space and config codes into Android Bitmap types. createBitmap
 * resolves a platform ColorSpace in steps and then allocates the bitmap. The two config functions
 * translate between integer codes and Bitmap.Config.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import app.mapping4.ColorSpaces
import app.mapping4.MappingColorSpace
import app.mapping4.RgbColorSpace
import app.sequence.RequestMapper

fun AndroidBitmap.toAndroidBitmap(): Bitmap = (this as? AndroidBitmap)?.bitmap ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")

/**
 * Color space resolution runs in order: a named built-in space, then
 * RequestMapper.toAndroidColorSpace on API 34+, then a custom Rgb space for RgbColorSpace, and
 * sRGB otherwise.
 */
fun createBitmap(width: Int, height: Int, config: Int, color: MappingColorSpace): Bitmap {
    val builtinColorSpace = when (color) {
        ColorSpaces.SRGB -> ColorSpace.get(ColorSpace.Named.SRGB)
        ColorSpaces.ACES -> ColorSpace.get(ColorSpace.Named.ACES)
        ColorSpaces.ACESCG -> ColorSpace.get(ColorSpace.Named.ACESCG)
        ColorSpaces.ADOBE_RGB -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        ColorSpaces.BT2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
        ColorSpaces.BT709 -> ColorSpace.get(ColorSpace.Named.BT709)
        ColorSpaces.CIE_LAB -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
        ColorSpaces.CIE_XYZ -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        ColorSpaces.DCI_P3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
        ColorSpaces.DISPLAY_P3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        ColorSpaces.EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        ColorSpaces.LINEAR_EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        ColorSpaces.LINEAR_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        ColorSpaces.NTSC_1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
        ColorSpaces.PRO_PHOTO_RGB -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        ColorSpaces.SMPTE_C -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
        else -> null
    }

    // Only on API 34 and newer does an unmatched space get passed to
    // RequestMapper.toAndroidColorSpace.
    val colorSpace = if (Build.VERSION.SDK_INT >= 34) {
        builtinColorSpace ?: RequestMapper.toAndroidColorSpace(color)
    } else {
        builtinColorSpace
    } ?: if (color is RgbColorSpace) {
        val rgbTransferParameters = color.transferParameters
        // With transfer parameters, the Rgb space is built from the parametric a–f and gamma
        // values.
        if (rgbTransferParameters != null) {
            ColorSpace.Rgb(
                color.name,
                color.primaries,
                color.whitePoint.toFloatArray(),
                ColorSpace.Rgb.TransferParameters(
                    rgbTransferParameters.a,
                    rgbTransferParameters.b,
                    rgbTransferParameters.c,
                    rgbTransferParameters.d,
                    rgbTransferParameters.e,
                    rgbTransferParameters.f,
                    rgbTransferParameters.gamma
                )
            )
        } else {
            // Without transfer parameters, the oetf and eotf are wrapped in
            // OrderDetailsStepActionSerializer (with 0 and 1 respectively), and the space's
            // min/max range is kept.
            ColorSpace.Rgb(
                color.name,
                color.primaries,
                color.whitePoint.toFloatArray(),
                OrderDetailsStepActionSerializer(color.oetf, 0),
                OrderDetailsStepActionSerializer(color.eotf, 1),
                color.min,
                color.max
            )
        }
    } else {
        // A non-RGB space that matched nothing above falls back to sRGB.
        ColorSpace.get(ColorSpace.Named.SRGB)
    }

    // The bitmap is created with no DisplayMetrics and hasAlpha = true.
    return Bitmap.createBitmap(null, width, height, config.toBitmapConfig(), true, colorSpace)
}

/**
 * Codes 3 and 4 are honoured only on API 26+. For example, code 3 on API 25 falls through to
 * ARGB_8888, as do unknown codes.
 */
fun Int.toBitmapConfig(): Bitmap.Config = when {
    this == 0 -> Bitmap.Config.ARGB_8888
    this == 1 -> Bitmap.Config.ALPHA_8
    this == 2 -> Bitmap.Config.RGB_565
    Build.VERSION.SDK_INT >= 26 && this == 3 -> Bitmap.Config.RGBA_F16
    Build.VERSION.SDK_INT >= 26 && this == 4 -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}

/**
 * ARGB_4444, ARGB_8888 and unlisted configs all give 0, so ARGB_4444 converts back through
 * toBitmapConfig as ARGB_8888.
 */
fun Bitmap.Config.fromBitmapConfig(): Int = when {
    this == Bitmap.Config.ALPHA_8 -> 1
    this == Bitmap.Config.RGB_565 -> 2
    this == Bitmap.Config.ARGB_4444 -> 0
    Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.RGBA_F16 -> 3
    Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE -> 4
    else -> 0
}
