/*
 * Holds an upload state and a photo count, which defaults to zero.
 */
package fr.ixvator.feature.newdeposit.photo

import fr.ixvator.repositories.newdeposit.entities.DepositPhoto

class UploadPhotoState(val uploadState: DepositPhoto.UploadState, val numberOfPhotoToUpload: Int = 0)
