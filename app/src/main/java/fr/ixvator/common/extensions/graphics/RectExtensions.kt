/*
 * Exposes a Rect's top-left corner as a new Point.
 */
package fr.ixvator.common.extensions.graphics

import android.graphics.Point
import android.graphics.Rect

val Rect.leftTopCorner: Point
    get() = Point(left, top)
