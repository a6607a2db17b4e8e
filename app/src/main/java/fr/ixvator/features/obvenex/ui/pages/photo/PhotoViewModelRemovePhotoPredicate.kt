/*
 * Matches any DepositPhoto whose path exactly equals the given string, so several photos may
 * match.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto

class PhotoViewModelRemovePhotoPredicate(private val path: String) : (DepositPhoto) -> Boolean {

    override fun invoke(photo: DepositPhoto): Boolean {
        return photo.path == path
    }
}
