package fr.ixvator.repositories.credentials.internal

import fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationRequest
import fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationResponse
import oi0.O_2
import si0.a_2
import si0.o_2
import si0.s_2

/**
 * Kept apart from the other flow calls so finalize can be served by a different client setup.
 */
internal interface CredentialsThreatmetrixApiService {

    /**
     * The response is wrapped, so status and headers stay readable next to the body.
     */
    @o_2("api/accountcreator/v2/flows/{cred_id}/finalize")
    suspend fun finalizeAccountCreation(
        @a_2 request: FinalizeAccountCreationRequest,
        @s_2("cred_id") credentialId: String,
    ): O_2<FinalizeAccountCreationResponse>
}
