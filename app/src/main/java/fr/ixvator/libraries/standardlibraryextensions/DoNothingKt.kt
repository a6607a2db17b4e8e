package fr.ixvator.libraries.standardlibraryextensions

/**
 * Do nothing and should be used as a placeholder almost anywhere [fr.ixvator.libraries.standardlibraryextensions.doNothing] is expected.
 * For example, it can be used when a lambda is expected:
 *
 * ```
 * elements.forEach(::doNothing)
 * elements.forEach { doNothing(it) }
 * ```
 *
 * and in double operation lambdas:
 *
 * ```
 * map.forEach(::doNothing)
 * map.forEach { doNothing(it) }
 * map.forEach { (key, value) -> doNothing(key, value) }
 * ```
 */
fun doNothing() = Unit

/**
 * The default null arguments let one overload match lambdas of several arities through a function
 * reference.
 */
fun doNothing(any: Any? = null) = Unit

fun doNothing(any1: Any? = null, any2: Any? = null) = Unit

fun doNothing(any1: Any? = null, any2: Any? = null, any3: Any? = null) = Unit

fun doNothing(any1: Any? = null, any2: Any? = null, any3: Any? = null, any4: Any? = null) = Unit
