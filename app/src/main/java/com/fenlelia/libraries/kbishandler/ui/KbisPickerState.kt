/*
 * Holds the picker's UI state as one Parcelable value, so it can be kept in a SavedStateHandle.
 * The mode is either Pick, which carries an error message, or Consult, which describes a chosen
 * file. Consult holds the file's name, its path and an optional preview Intent. Alongside the mode
 * sit a loading flag and a pending event.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource
import java.io.File
import java.net.URI

@Parcelize
internal data class KbisPickerState(
    val mode: Mode,
    val isLoading: Boolean = false,
    val event: Event = Event.None,
) : Parcelable {

    sealed interface Mode : Parcelable {
        @Parcelize
        data class Pick(
            val errorMessage: TextResource,
        ) : Mode

        @Parcelize
        data class Consult(
            val fileName: String,
            val cacheFilePath: String,
            val previewIntent: Intent?,
            val errorMessage: TextResource,
        ) : Mode
    }

    /**
     * Event is not sealed, so other Event types can exist and `when` over it needs an else branch.
     */
    interface Event : Parcelable {
        @Parcelize
        data object None : Event

        @Parcelize
        data class TakePicture(
            val temporaryFile: File,
            val temporaryFileURI: URI,
        ) : Event

        @Parcelize
        data object FileUploaded : Event

        @Parcelize
        data class Error(val message: TextResource) : Event
    }

    companion object {
        /**
         * The starting state is Pick mode with an empty error message, not loading and with no
         * event.
         */
        val INITIAL = KbisPickerState(Mode.Pick(EmptyText))
    }
}
