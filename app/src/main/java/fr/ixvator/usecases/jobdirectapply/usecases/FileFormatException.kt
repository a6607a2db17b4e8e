/*
 * Exception carrying the list of accepted extensions, thrown when a required file's extension is
 * not in that list.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

internal data class FileFormatException(val exceptedExtensions: List<String>) : Exception()
