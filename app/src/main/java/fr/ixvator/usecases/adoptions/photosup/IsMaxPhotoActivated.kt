/*
 * Contract deciding an ad's max photo state from journey, optional list id and subcategory.
 */
package fr.ixvator.usecases.adoptions.photosup

import fr.ixvator.libraries.dalrotix.core.UserJourney

public interface IsMaxPhotoActivated {
    public suspend operator fun invoke(
        userJourney: UserJourney,
        listId: String?,
        subCategoryId: String
    ): MaxPhotoActivationState
}
