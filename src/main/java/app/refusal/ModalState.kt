/*
 * Refusal state for a modal: an optional image resource, title, description and two button texts,
 * plus a required refusal reason and ObvaTorUI.
 */
package app.refusal

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.lorlanix.models.ObvaTorUI

internal data class ModalState(
    val imageViewDrawableRes: Int?,
    val title: TextResource?,
    val description: TextResource?,
    val mainButtonText: TextResource?,
    val secondaryButtonText: TextResource?,
    val customContainerState: RefusalReason,
    val obvaTorUI: ObvaTorUI
): RefusalState()
