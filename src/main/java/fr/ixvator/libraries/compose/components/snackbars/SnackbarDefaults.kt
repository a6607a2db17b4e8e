/*
 * Exposes each SnackbarColors object under a named property: default, error and valid.
 */
package fr.ixvator.libraries.compose.components.snackbars

object SnackbarDefaults {
    val defaultColors: SnackbarColors = SnackbarColors.Default
    val errorColors: SnackbarColors = SnackbarColors.Error
    val validColors: SnackbarColors = SnackbarColors.Valid
}
