/*
 * Holds a nullable float rate and a nullable file string together as one comparable, copyable
 * value.
 */
package fr.ixvator.features.adview.verticals.common.criteria

data class GalnoRex(
    val galnoRexRate: Float?,
    val galnoRexFile: String?
)
