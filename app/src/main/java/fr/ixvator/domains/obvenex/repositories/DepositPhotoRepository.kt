/*
 * Uploads a local photo from a file path with a rotation, emitting LocalPhoto values as a flow.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import kotlinx.coroutines.flow.Flow

interface DepositPhotoRepository {
    fun uploadLocalPhoto(path: String, rotation: Int): Flow<DepositPhoto.LocalPhoto>
}
