/*
 * Declares the upload of a deposit photo, limited by a largest side in pixels and a file size in
 * kilobytes.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import io.reactivex.Observable

interface DepositPhotoRepository {
    fun uploadDepositPhoto(photo: DepositPhoto, maxSideSizeInPx: Int, maxFileSizeInKb: Int): Observable<Resource<DepositPhoto>>
}
