/*
 * Bundles a photo path, its rotation and an error flag into one immutable value.
 */
package adoptions

data class PhotoModificationContractInput(
    val path: String,
    val rotation: Int,
    val hasError: Boolean
)
