/*
 * Wraps an error message as a LocationViewModel whose type is "error_message" and whose label is
 * the message.
 */
package fr.ixvator.feature.search.models

import android.annotation.SuppressLint
import fr.ixvator.core.search.LocationViewModel

@SuppressLint("ParcelCreator")
internal class ErrorLocationViewModel(errorMessage: String) : LocationViewModel(
        type = "error_message",
        label = errorMessage)
