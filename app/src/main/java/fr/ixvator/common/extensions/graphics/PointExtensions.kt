/*
 * Point arithmetic: subtraction yields a new offset Point, and toRect builds a Rect whose top-left
 * is this point, e.g. (10, 20) with width 5 gives right 15.
 */
package fr.ixvator.common.extensions.graphics

import android.graphics.Point
import android.graphics.Rect

operator fun Point.minus(other: Point) = Point(x - other.x, y - other.y)

fun Point.toRect(width: Int, height: Int) = Rect().also {
    it.left = x
    it.top = y
    it.right = it.left + width
    it.bottom = it.top + height
}
