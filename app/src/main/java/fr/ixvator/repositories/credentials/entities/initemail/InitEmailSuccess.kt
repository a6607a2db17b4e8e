/*
 * Success result wrapping one non-null request identifier string.
 */
package fr.ixvator.repositories.credentials.entities.initemail

data class InitEmailSuccess(
    val requestId: String
)
