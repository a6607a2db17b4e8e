/*
 * Tests whether a list begins with another list: true when other is empty, false when this list is
 * shorter.
 */
package fr.ixvator.libraries.deeplink.entities

internal fun <T> List<T>.startsWith(other: List<T>): Boolean {
    return this.take(other.size) == other
}
