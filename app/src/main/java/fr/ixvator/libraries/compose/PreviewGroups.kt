package fr.ixvator.libraries.compose

/**
 * The preview group name for the Lbc colors preview components.
 */
const val previewColorsGroupName: String = "Lbc Colors"

/**
 * The preview group name for the Lbc types preview components.
 */
const val previewTypesGroupName: String = "Lbc Types"
