/*
 * Immutable value holding a user's name, email and id, all required.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

data class ImmoPartUser(
    val name: String,
    val email: String,
    val userId: String
)
