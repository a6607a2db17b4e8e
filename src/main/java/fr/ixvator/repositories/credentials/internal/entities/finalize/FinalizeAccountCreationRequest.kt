package fr.ixvator.repositories.credentials.internal.entities.finalize

import fg0.h_2
import fg0.i_2

/**
 * The flag is named isLinkedAccount in Kotlin but sent as linked_account.
 */
@i_2
internal class FinalizeAccountCreationRequest(
    @h_2("from_to") val fromTo: String,
    @h_2("client_id") val clientId: String,
    @h_2("linked_account") val isLinkedAccount: Boolean
)
