/*
 * Builds a handler for a given enablement flag, and can be written as a lambda.
 */
package fr.ixvator.libraries.threatmetrix.handler

fun interface ThreatMetrixHandlerFactory {

    fun create(isThreatMetrixEnabled: Boolean): ThreatMetrixHandler
}
