package fr.ixvator.repositories.credentials.internal.entities.email

import fg0.h_2
import fg0.i_2

/**
 * Serialized with snake_case keys, so renaming a property keeps the wire name.
 */
@i_2
internal class InitEmailRequest(
    @h_2("email") val email: String,
    @h_2("client_id") val clientId: String
)
