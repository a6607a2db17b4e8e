/*
 * Holds a list of finitions alongside versions grouped in a map under string keys.
 */
package fr.ixvator.usecases.getvehiclefields.finitionversion.models

data class FinitionVersion(
    val finitions: List<Finition>,
    val versions: Map<String, List<Version>>
) {
    data class Finition(val value: String, val label: String)

    /**
     * Unlike Finition, each Version carries an extra aoid string.
     */
    data class Version(val value: String, val label: String, val aoid: String)
}
