package app.photoupload

/**
 * @param uploadState identifies whether the picture is uploaded.
 */
data class LocalPhoto(
    val path: String,
    val uploadState: UploadState,
    val rotation: Int
)
