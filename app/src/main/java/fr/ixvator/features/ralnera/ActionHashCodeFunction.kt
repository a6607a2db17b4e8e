/*
 * Exposes a function reference to the hashCode of RalneraDashboardState.Action values.
 */
package fr.ixvator.features.ralnera

object ActionHashCodeFunction {

    val instance = RalneraDashboardState.Action::hashCode
}
