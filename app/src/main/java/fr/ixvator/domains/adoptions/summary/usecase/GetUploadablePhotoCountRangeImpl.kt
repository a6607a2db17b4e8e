/*
 * Builds photo upload limits from the injected user. The maximum is always 10, and the free count
 * depends only on whether user.isPart() holds.
 */
package fr.ixvator.domains.adoptions.summary.usecase

import fr.ixvator.core.User
import fr.ixvator.domains.adoptions.pricing.entity.UploadablePhotoLimits
import javax.inject.Inject

class GetUploadablePhotoCountRangeImpl @Inject constructor(
    private val user: User
) : GetUploadablePhotoCountRange {
    private companion object {
        private const val MAX_UPLOADABLE_PHOTO_COUNT: Int = 10
        private const val FREE_PHOTO_COUNT_FOR_PART = 3
        private const val FREE_PHOTO_COUNT_FOR_PRO = 5
    }

    override fun invoke(): UploadablePhotoLimits {
        // Any user for whom isPart() is false gets 5 free photos. For example, isPart() true
        // yields 3 free photos with a maximum of 10.
        val freePhotoCount = when {
            user.isPart() -> FREE_PHOTO_COUNT_FOR_PART
            else -> FREE_PHOTO_COUNT_FOR_PRO
        }
        return UploadablePhotoLimits(
            freePhotoCount = freePhotoCount,
            maxPhotoCount = MAX_UPLOADABLE_PHOTO_COUNT
        )
    }
}
