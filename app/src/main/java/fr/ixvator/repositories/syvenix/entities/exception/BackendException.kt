/*
 * Exception type that adds nothing beyond the message handed to Exception.
 */
package fr.ixvator.repositories.syvenix.entities.exception

class BackendException(message: String) : Exception(message)
