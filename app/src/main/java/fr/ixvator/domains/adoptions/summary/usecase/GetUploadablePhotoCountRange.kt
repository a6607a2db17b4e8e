/*
 * Contract for getting the free and maximum uploadable photo counts.
 */
package fr.ixvator.domains.adoptions.summary.usecase

import fr.ixvator.domains.adoptions.pricing.entity.UploadablePhotoLimits

interface GetUploadablePhotoCountRange {
    operator fun invoke(): UploadablePhotoLimits
}
