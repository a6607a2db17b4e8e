/*
 * Contract that returns one Caller value, resolved on demand by implementations.
 */
package fr.ixvator.kyc

interface CallerProvider {

    fun resolveTrackerCaller(): Caller
}
