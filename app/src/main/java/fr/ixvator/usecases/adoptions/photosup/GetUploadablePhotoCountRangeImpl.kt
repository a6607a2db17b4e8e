/*
 * Picks the upload range from user.isPart(): min 3 when it returns true, otherwise min 5, with max
 * 10 in both cases.
 */
package fr.ixvator.usecases.adoptions.photosup

import fr.ixvator.core.User
import javax.inject.Inject

internal class GetUploadablePhotoCountRangeImpl @Inject constructor(
    private val user: User
) : GetUploadablePhotoCountRange {

    override operator fun invoke(): UploadablePhotoCountRange {
        return if (user.isPart()) {
            UploadablePhotoCountRange(min = 3, max = 10)
        } else {
            UploadablePhotoCountRange(min = 5, max = 10)
        }
    }
}
