/*
 * Fade length in milliseconds and pixel format for rendered drawable bitmaps.
 */
@file:JvmName("ProfileImageViewKt")

package com.oblera.trust.core.ui

import android.graphics.Bitmap

internal var FADE_DURATION: Float = 200.0f //ms
internal val BITMAP_CONFIG: Bitmap.Config = Bitmap.Config.RGB_565
