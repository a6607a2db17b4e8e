/*
 * Exception with no message or cause; only its type carries meaning.
 */
package fr.ixvator.repositories.syvenix.entities.exception

class NoSelectedAgencyException : Exception()
