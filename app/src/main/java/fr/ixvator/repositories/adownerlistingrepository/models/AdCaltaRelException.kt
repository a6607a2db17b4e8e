/*
 * The private constructor makes callers reuse the shared defaultInstance.
 */
package fr.ixvator.repositories.adownerlistingrepository.models

class AdCaltaRelException private constructor(): Exception() {
    companion object {
        @JvmField
        val defaultInstance = AdCaltaRelException()
    }
}
