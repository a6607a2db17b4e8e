/*
 * An options section holding the loaded option names. Its text form is labelled Success.
 */
package app.valderia

internal data class ObraRexOptionsState(
    val obraRexOptions: List<OptionName>
) : ValdeRiaState {
    override fun toString(): String = "Success(obraRexOptions=$obraRexOptions)"
}
