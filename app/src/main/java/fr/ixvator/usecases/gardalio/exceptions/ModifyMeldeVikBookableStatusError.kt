/*
 * The only failure for changing bookable status is Unknown.
 */
package fr.ixvator.usecases.gardalio.exceptions

sealed class ModifyMeldeVikBookableStatusError {
    object Unknown : ModifyMeldeVikBookableStatusError()
}
