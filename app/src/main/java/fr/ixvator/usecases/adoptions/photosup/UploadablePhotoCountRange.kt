package fr.ixvator.usecases.adoptions.photosup

/**
 * Min and max number of photo that the user can simultaneously upload.
 *
 * @property min Min number of photo that can simultaneously uploads
 * @property max Max number of photo that can simultaneously uploads
 */
public data class UploadablePhotoCountRange(
    val min: Int,
    val max: Int
)
