package fr.ixvator.repositories.credentials.internal.entities.email

import fg0.h_2
import fg0.i_2

/**
 * Both fields are non-null, so a reply missing either one fails to parse.
 */
@i_2
internal class InitEmailResponse(
    @h_2("request_id") val requestId: String,
    @h_2("redirect_uri") val redirectUri: String
)
