/*
 * Lookup of a string resource by id, with optional format arguments.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

internal interface ExtraFieldStringProvider {
    fun getString(id: Int, vararg formatArgs: Any): String
}
