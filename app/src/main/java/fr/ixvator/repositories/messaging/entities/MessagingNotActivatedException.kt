/*
 * Exception with no message or cause; callers can only recognize it by its type.
 */
package fr.ixvator.repositories.messaging.entities

class MessagingNotActivatedException : Exception()
