/*
 * Failure kinds for DAC7 calls; only Unknown carries the underlying throwable.
 */
package fr.ixvator.domains.dac7.model

sealed class Dac7Error {
    object Network : Dac7Error()
    object Http : Dac7Error()
    data class Unknown(val throwable: Throwable) : Dac7Error()
}
