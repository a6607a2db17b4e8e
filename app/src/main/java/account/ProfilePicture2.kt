/*
 * Holds one nullable URL per picture size, plus a flag marking the default picture.
 */
package account

data class ProfilePicture2(
    val isDefault: Boolean,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
    val extraLargeUrl: String?,
) {
    /**
     * The text uses the name ProfilePicture, not ProfilePicture2.
     */
    override fun toString(): String =
        "ProfilePicture(isDefault=$isDefault, smallUrl=$smallUrl, mediumUrl=$mediumUrl, largeUrl=$largeUrl, extraLargeUrl=$extraLargeUrl)"
}
