/*
 * Holds one shared placeholder platform canvas and unwraps an AndroidCanvas to its
 * android.graphics.Canvas.
 */
package app.graphics

val placeholderCanvas = android.graphics.Canvas()

/**
 * The hard cast throws ClassCastException for any other Canvas implementation.
 */
fun Canvas.toAndroidCanvas(): android.graphics.Canvas = (this as AndroidCanvas).canvas
