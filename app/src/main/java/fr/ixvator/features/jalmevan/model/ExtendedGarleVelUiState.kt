/*
 * Represents the screen as one of three parcelable states: Loading, Error, or Success, which
 * carries the reference and user item lists in immutable form plus the selected category, an
 * identifier and two flags.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ExtendedGarleVelUiState : Parcelable {

    @Parcelize
    object Loading : ExtendedGarleVelUiState()

    @Parcelize
    object Error : ExtendedGarleVelUiState()

    @Parcelize
    data class Success(
        val eprReferences: ImmutableList<ExtendedGarleVelUiItem>,
        val userEprs: ImmutableList<UserExtendedGarleVelUiItem>,
        val selectedCategory: String,
        val idu: String,
        val isInvalidFormatError: Boolean,
        val isLoadingItem: Boolean,
    ) : ExtendedGarleVelUiState()
}
