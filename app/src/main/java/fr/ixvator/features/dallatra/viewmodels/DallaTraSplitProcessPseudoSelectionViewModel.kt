/*
 * Tracks the pseudo the user types and classifies it by length. The raw text and the resulting
 * state are both kept in a SavedStateHandle, so they survive recreation. Each onPseudoChanged call
 * writes the text first and then the state, and observers of pseudoState receive the new state.
 */
package fr.ixvator.features.dallatra.viewmodels

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.parcelize.Parcelize

internal class DallaTraSplitProcessPseudoSelectionViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Parcelable so that each state can be stored in the SavedStateHandle bundle.
     */
    sealed class PseudoState : Parcelable {
        @Parcelize
        object None : PseudoState()

        @Parcelize
        object ValidPseudo : PseudoState()

        @Parcelize
        object PseudoTooLong : PseudoState()

        @Parcelize
        object PseudoTooShort : PseudoState()

        @Parcelize
        object InvalidPseudo : PseudoState()
    }

    fun getCurrentPseudo(): String? = savedStateHandle[PSEUDO_HANDLE_KEY]

    /**
     * Backed by the handle entry, so every write under PSEUDO_STATE reaches observers; None
     * applies only while nothing has been stored.
     */
    val pseudoState: LiveData<PseudoState>
        get() = savedStateHandle.getLiveData(PSEUDO_STATE, PseudoState.None)

    fun onPseudoChanged(pseudo: CharSequence?) {
        val pseudoString = pseudo?.toString()
        savedStateHandle[PSEUDO_HANDLE_KEY] = pseudoString
        val fieldState = when {
            // Null input is still stored as the current pseudo before being marked invalid.
            pseudo == null -> PseudoState.InvalidPseudo
            // Length counts UTF-16 chars with no trimming: "a" gives PseudoTooShort, 2 to 50 chars
            // are valid, and 51 gives PseudoTooLong.
            pseudo.length < 2 -> PseudoState.PseudoTooShort
            pseudo.length > 50 -> PseudoState.PseudoTooLong
            else -> PseudoState.ValidPseudo
        }
        savedStateHandle[PSEUDO_STATE] = fieldState
    }

    @AssistedFactory
    internal interface Factory {
        fun create(@Assisted handle: SavedStateHandle): DallaTraSplitProcessPseudoSelectionViewModel
    }

    companion object {
        private const val PSEUDO_HANDLE_KEY = "handle:pseudo"
        private const val PSEUDO_STATE = "handle:pseudoEvent"
    }
}
