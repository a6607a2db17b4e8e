/*
 * Adds list helpers for rotating a list in place and finding its first element of a reified type.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.util.Collections

/**
 * Collections.rotate shifts the receiver itself, so [a, b, c] with distance 1 becomes [c, a, b],
 * and that same list is returned.
 */
public fun <T> List<T>.rotate(distance: Int): List<T> = apply { Collections.rotate(this, distance) }

public inline fun <reified T> List<Any?>.find(): T? {
    for (element in this) {
        if (element is T) return element
    }
    return null
}
