package fr.ixvator.libraries.standardlibraryextensions

/**
 * Replace the 'old' element by the new one
 * @return Returns the new element
 */
public fun <T> MutableList<T>.replaceElement(oldElement: T, newElement: T): T {
    val foundAt = indexOf(oldElement)
    // indexOf returns -1 when absent, so a missing element fails the check. Only the first equal
    // element is replaced.
    require(foundAt in 0..lastIndex) { "The element does not exist" }
    this[foundAt] = newElement
    return this[foundAt]
}
