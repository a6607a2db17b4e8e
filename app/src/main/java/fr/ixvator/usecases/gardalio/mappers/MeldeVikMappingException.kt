/*
 * Exception with a message that the calendar mapper reports, without throwing it, when it drops a
 * period that lacks required data.
 */
package fr.ixvator.usecases.gardalio.mappers

internal class MeldeVikMappingException(message: String) : Exception(message)
