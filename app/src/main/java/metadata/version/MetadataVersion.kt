/*
 * Decides whether a metadata version is readable against the version tied to a language version,
 * with a floor set by the receiver's experimental flag.
 */
package metadata.version

class MetadataVersion(versionArray: IntArray, val experimental: Boolean) : BinaryVersion(
    *versionArray.copyOf()
) {
    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        // A language version below the limit version is raised to the limit before comparing.
        val limitVersion = if (experimental) EXPERIMENTAL else LATEST_STABLE
        // The target is whichever of the limit and the argument is higher by major, then minor;
        // patch is ignored. With limit 2.3.0 and argument 2.0.0 the target is 2.3.0, so 2.3.x is
        // accepted and 2.4.x is rejected.
        val target = when {
            limitVersion.major > metadataVersionFromLanguageVersion.major ||
            limitVersion.major >= metadataVersionFromLanguageVersion.major &&
            limitVersion.minor > metadataVersionFromLanguageVersion.minor -> limitVersion

            else -> metadataVersionFromLanguageVersion
        }

        val m = this.minor
        // Versions 0.x and 1.0.x are never compatible.
        return if (this.major == 1 && m == 0 || this.major == 0) false
        else this.major <= target.major && (this.major < target.major || m <= target.minor)
    }

    companion object {
        @JvmField
        val EXPERIMENTAL = MetadataVersion(intArrayOf(2, 2, 0), false)

        @JvmField
        val LATEST_STABLE: MetadataVersion

        init {
            val minor = EXPERIMENTAL.minor
            val major = EXPERIMENTAL.major
            if (major == 1 && minor == 9) {
                LATEST_STABLE = MetadataVersion(intArrayOf(2, 0, 0), false)
            } else {
                // With EXPERIMENTAL at 2.2.0 this gives LATEST_STABLE 2.3.0; only a 1.9 value
                // rolls over to 2.0.0.
                LATEST_STABLE = MetadataVersion(intArrayOf(major, minor + 1, 0), false)
            }
            MetadataVersion(IntArray(0), false)
        }
    }
}
