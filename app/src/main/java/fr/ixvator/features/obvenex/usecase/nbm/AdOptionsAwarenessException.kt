/*
 * An internal IllegalStateException subtype that passes its caller's message straight through.
 */
package fr.ixvator.features.obvenex.usecase.nbm

internal class AdOptionsAwarenessException(message: String) : IllegalStateException(message)
