package fr.ixvator.libraries.messaging

/**
 * Reported rather than thrown when the remote config gives an empty pellalix id. It carries no
 * message.
 */
internal class MissingPellalixTokenException : IllegalStateException()
