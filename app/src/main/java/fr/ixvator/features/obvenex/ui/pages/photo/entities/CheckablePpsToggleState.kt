/*
 * Holds a toggle's checked flag, extra photo count and deposit activation method as a PpsState.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.entities

import app.listing10.PpsState

data class CheckablePpsToggleState(
    val isChecked: Boolean,
    val additionalPhotoCount: Int,
    val activationMethod: MaxPhotoActivatedState.DepositActivationMethod
) : PpsState
