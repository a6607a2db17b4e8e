/*
 * Checked exception whose optional message and cause go straight to Exception.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils

internal class UriProviderFilePathException(message: String?, cause: Throwable?) : Exception(message, cause)
