/*
 * Holds a version as integer components, with the first three exposed as major, minor and patch,
 * each -1 when absent. Any further components, up to 1024 in all, are kept as extraComponents, and
 * equality, hashing and the text form all derive from these.
 */
package metadata.version

/**
 * Stores version of binary metadata.
 */
abstract class BinaryVersion(vararg numbers: Int) {
    val components: IntArray = numbers

    val major = components.getOrElse(0) { -1 }
    val minor = components.getOrElse(1) { -1 }
    val patch = components.getOrElse(2) { -1 }

    val extraComponents: List<Int> = if (numbers.size > 3) {
        require(numbers.size <= 1024) {
            "BinaryVersion with length more than 1024 are not supported. " +
            "Provided length ${numbers.size}."
        }
        numbers.asList().subList(3, numbers.size).toList()
    } else {
        emptyList()
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Compares major, then minor, then patch: 1.9.0 is at least 1.8.5 because the minor
        // decides before patch is looked at.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    /**
     * Versions with the same numbers in different subclasses are unequal, because the runtime
     * classes must match.
     */
    final override fun equals(other: Any?): Boolean = other != null && javaClass == other.javaClass
            && major == (other as BinaryVersion).major && minor == other.minor && patch == other.patch
            && extraComponents == other.extraComponents

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Stops at the first -1, so components [1, -1, 3] print as 1 and an empty array prints as
     * unknown.
     */
    final override fun toString(): String = components.takeWhile { it != -1 }.joinToString(".")
                                          .ifEmpty { "unknown" }
}
