/*
 * Action asking to edit the given deposit photo.
 */
package app.deposit.state

import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto

data class LaunchPhotoModification(
    val depositPhoto: DepositPhoto
) : DepositAction
