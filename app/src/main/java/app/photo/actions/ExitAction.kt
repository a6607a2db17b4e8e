/*
 * Exit action carrying the modification result; toString prints it under the name Exit.
 */
package app.photo.actions

import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationResult

internal data class ExitAction(
    val result: PhotoModificationResult
) : PhotoAction {
    override fun toString(): String = "Exit(result=$result)"
}
