/*
 * Immutable state for a background-removal screen; every field defaults to an empty string or
 * false.
 */
package app.deposit.state

data class BackgroundRemovalState(
    val originalPhotoFilename: String = "",
    val originalPhotoUrl: String = "",
    val backgroundlessPhotoUrl: String = "",
    val isLoading: Boolean = false,
) : PaneScaffoldState {
    /**
     * Prints under the shorter name BackgroundRemoval, and a new field appears only if it is added
     * here.
     */
    override fun toString(): String =
        "BackgroundRemoval(originalPhotoFilename=$originalPhotoFilename, originalPhotoUrl=$originalPhotoUrl, " +
            "backgroundlessPhotoUrl=$backgroundlessPhotoUrl, isLoading=$isLoading)"
}
