/*
 * Stateless singleton exception whose one shared instance captures its stack trace once, at
 * creation.
 */
package fr.ixvator.repositories.messaging

object MessagingNotActivatedException : Exception()
