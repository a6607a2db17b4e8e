package fr.ixvator.libraries.standardlibraryextensions

/**
 * Executes the [value] lambda only if the current class is present in the classpath.
 *
 * @param value A lambda to execute conditionally.
 *
 * @return The result of the lambda, or `null` if the class is not in the classpath.
 */
inline fun <R> String.ifInClasspath(value: () -> R): R? {
    return if (this.isInClasspath()) value() else null
}

/**
 * Checks whether the current class represented by the given [String] is in the classpath.
 *
 * @return `true` if the class represented by this [String] is in the classpath, `false` otherwise.
 */
fun String.isInClasspath(): Boolean {
    return try {
        // Class.forName also runs the class's static initialisers; a failure there yields false as
        // well.
        Class.forName(this)
        true
    } catch (_: Throwable) {
        false
    }
}

/**
 * Indicates whether the current execution flow is under test.
 *
 * This is determined by checking if the class named [className] (the JUnit `Test` class by default)
 * is present in the classpath.
 * It can be used to temporarily disable certain code paths during tests (e.g., logging, analytics).
 *
 * **Caution:**
 * This is only a best-effort heuristic and may incorrectly return `true` if the JUnit `Test`
 * class is present in the classpath but no tests are currently running, including in instrumentation tests.
 *
 * For this reason, avoid relying on `isUnderTest()` to trigger production-relevant behavior.
 */
inline fun isUnderTest(className: String = "org.junit.Test"): Boolean {
    // The check is repeated on every call, with no caching.
    return className.isInClasspath()
}
