package fr.ixvator.libraries.standardlibraryextensions

/**
 * Flattens each element with recursiveFlatMapItem, so each root comes before its descendants. A
 * transform that leads back to an earlier item never terminates.
 */
public fun <T> Iterable<T>.recursiveFlatMap(transform: (item: T) -> Iterable<T>): List<T> = flatMap {
    it.recursiveFlatMapItem(transform)
}

/**
 * Returns this item followed by every item reachable from it through [transform], depth first.
 */
public fun <T> T.recursiveFlatMapItem(transform: (item: T) -> Iterable<T>): List<T> = listOf(this) + transform(this).flatMap {
    // Recurses per child, so a cycle in transform recurses until the stack overflows.
    it.recursiveFlatMapItem(transform)
}

/**
 * Throws NoSuchElementException when no element is an R. Filters the whole iterable before taking
 * the first.
 */
public inline fun <reified R> Iterable<*>.firstInstanceOf(): R = filterIsInstance<R>().first()

@OptIn(ExperimentalStdlibApi::class)
/**
 * Returns the first element in the collection that is an instance of the specified type parameter, or `null` if element was not found.
 */
public inline fun <reified R> Iterable<*>.firstInstanceOfOrNull(): R? = filterIsInstance<R>().firstOrNull()

/**
 * Walks every element and throws NoSuchElementException when none is an R.
 */
public inline fun <reified R> Iterable<*>.lastInstanceOf(): R = filterIsInstance<R>().last()

/**
 * Returns true if all elements *are* of type parameter
 *
 * @return `true` if all elements *are* of type parameter or collection is empty.
 */
public inline fun <reified T> Iterable<*>.allIsInstance(): Boolean {
    // Shortcut only; the loop below also returns true on an empty iterable.
    if (this is Collection<*> && isEmpty()) return true
    for (element in this) if (element !is T) return false
    return true
}

/**
 * Returns true if all elements *are* of type parameter and match the given predicate
 *
 * @return `true` if all elements *are* of type parameter and match the given predicate
 * or collection is empty.
 */
@OptIn(ExperimentalStdlibApi::class)
public inline fun <reified T> Iterable<*>.allIsInstance(predicate: (T) -> Boolean): Boolean {
    if (this is Collection && isEmpty()) return true
    // The smart cast from the is-check lets predicate receive element as T.
    for (element in this) if (element !is T || !predicate(element)) return false
    return true
}

/**
 * Returns `true` if at least one element *is* of type parameter.
 */
public inline fun <reified T> Iterable<*>.anyIsInstance(): Boolean {
    // An empty iterable has no matching element, so the result is false.
    if (this is Collection<*> && isEmpty()) return false
    for (element in this) if (element is T) return true
    return false
}

/**
 * Returns `true` if at least one element *is* of type parameter and matches the given predicate.
 */
@OptIn(ExperimentalStdlibApi::class)
public inline fun <reified T> Iterable<*>.anyIsInstance(predicate: (T) -> Boolean): Boolean {
    if (this is Collection && isEmpty()) return false
    for (element in this) if (element is T && predicate(element)) return true
    return false
}

/**
 * Returns `true` if no elements *are* of type parameter.
 */
public inline fun <reified T> Iterable<*>.noneIsInstance(): Boolean {
    if (this is Collection<*> && isEmpty()) return true
    for (element in this) if (element is T) return false
    return true
}

/**
 * Returns `true` if no elements *are* of type parameter and matches the given predicate.
 */
@OptIn(ExperimentalStdlibApi::class)
public inline fun <reified T> Iterable<*>.noneIsInstance(predicate: (T) -> Boolean): Boolean {
    // Elements of other types are ignored, so a list with no T yields true.
    if (this is Collection && isEmpty()) return true
    for (element in this) if (element is T && predicate(element)) return false
    return true
}

/**
 * Returns the single element that *is* type parameter, or throws an exception if the
 * collection has more than one element of type parameter.
 *
 * @throws [NoSuchElementException] if collection contains no element of type parameter.
 * @throws [IllegalArgumentException] if collection contains more than one element of type parameter.
 */
public inline fun <reified T> Iterable<*>.singleIsInstance(): T {
    var result: T? = null
    var found = false
    // Keeps scanning after the first match so a second match can raise IllegalArgumentException.
    for (element in this) {
        if (element !is T) continue

        if (found) {
            throw IllegalArgumentException("Collection contains more than one matching element.")
        }
        result = element
        found = true
    }
    if (!found) throw NoSuchElementException("Collection contains no element matching the predicate.")
    // found is tracked apart from result because a match may itself be null when T is nullable.
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * Returns the single element that *is* type parameter and matches the given predicate, or throws
 * if there are none or more than one.
 *
 * @throws [NoSuchElementException] if collection contains no matching element of type parameter.
 * @throws [IllegalArgumentException] if collection contains more than one matching element of type parameter.
 */
@OptIn(ExperimentalStdlibApi::class)
public inline fun <reified T> Iterable<*>.singleIsInstance(predicate: (T) -> Boolean): T {
    var result: T? = null
    var found = false
    for (element in this) {
        // The predicate runs only on elements that are T, and it runs on every such element.
        if (element !is T || !predicate(element)) continue

        if (found) {
            throw IllegalArgumentException("Collection contains more than one matching element.")
        }
        result = element
        found = true
    }
    if (!found) throw NoSuchElementException("Collection contains no element matching the predicate.")
    @Suppress("UNCHECKED_CAST")
    return result as T
}
