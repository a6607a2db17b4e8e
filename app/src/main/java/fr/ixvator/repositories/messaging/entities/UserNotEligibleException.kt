/*
 * Parameterless exception with no message or cause; only its type carries information.
 */
package fr.ixvator.repositories.messaging.entities

class UserNotEligibleException : Exception()
