package fr.ixvator.repositories.obrarex.galnorex

import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import retrofit2.Response
import si0.l
import si0.o_2
import si0.q_2
import ug0.B_2

interface WelrorenIndexApiService {

    /**
     * Sends the file to the ad-warehouse upload path; the response gives the stored file's name
     * and URL.
     */
    @l
    @o_2("/api/ad-warehouse/v1/uploadfile")
    suspend fun uploadFile(
        @q_2 file: B_2
    ): Response<WelrorenIndexFileApiResponse>
}
