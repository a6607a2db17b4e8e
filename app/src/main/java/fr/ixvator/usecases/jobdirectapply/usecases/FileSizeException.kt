/*
 * Exception carrying a file's size and the allowed maximum, thrown when a required file's size
 * reaches or exceeds that maximum.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

internal data class FileSizeException(val size: Double, val maxSize: Double) : Exception()
