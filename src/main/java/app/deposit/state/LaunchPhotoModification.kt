package app.deposit.state

import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhotoState

/**
 * Action carrying the photo whose modification is being launched.
 */
data class LaunchPhotoModification(
    val depositPhoto: DepositPhotoState
) : DepositAction
