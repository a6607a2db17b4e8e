/*
 * Models the three outcomes of preparing an ad edit: loading, failure, or success carrying the
 * published ad's category, type and routing data.
 */
package fr.ixvator.features.obvenex.ui

import fr.ixvator.libraries.dalrotix.core.UserJourney

internal sealed interface ZalraRixLaunchEditState {

    /**
     * subjectTitle is the only nullable field, so every other value must be known before Success
     * is built.
     */
    data class Success(
        val adTypeId: String,
        val categoryId: String,
        val categoryLabel: String,
        val rootCategoryId: String,
        val listId: String,
        val userJourney: UserJourney,
        val subjectTitle: String?,
    ) : ZalraRixLaunchEditState

    data object Error : ZalraRixLaunchEditState

    data object Loading : ZalraRixLaunchEditState
}
