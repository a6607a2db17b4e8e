package fr.ixvator.repositories.obrarex.galnorex

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import okhttp3.MultipartBody

/**
 * Uploads for the welroren index, reporting errors as a failure value rather than throwing.
 */
interface WelrorenIndexRepository {
    suspend fun uploadFile(
        file: MultipartBody.Part,
    ): ResultOf<WelrorenIndexFileApiResponse, Throwable>
}
