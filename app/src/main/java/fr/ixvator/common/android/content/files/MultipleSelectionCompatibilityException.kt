package fr.ixvator.common.android.content.files

/**
 * Exception to be thrown when the user wants to pick multiple files but its device doesn't support it.
 */
class MultipleSelectionCompatibilityException : Exception("The device doesn't support picking multiple files at once")
