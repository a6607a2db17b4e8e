/*
 * The success case of DravoVelResult, carrying a single SyroMex payload.
 */
package dravovel

data class Success(val syroMex: SyroMex) : DravoVelResult()
