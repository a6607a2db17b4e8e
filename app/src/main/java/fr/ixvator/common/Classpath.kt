/*
 * Detects whether a named class loads, to gate a lambda or detect JUnit.
 */
package fr.ixvator.common

fun <R> String.ifInClasspath(value: () -> R): R? =
    if (isInClasspath()) value() else null

fun String.isInClasspath() = runCatching { Class.forName(this) }.getOrNull() != null

fun isUnderTest(className: String = "org.junit.Test") = className.isInClasspath()
