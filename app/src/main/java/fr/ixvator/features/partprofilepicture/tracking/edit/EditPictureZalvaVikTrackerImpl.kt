/*
 * Turns a TrackAction into one sendPageLoad call on DomainTracker. The call passes the action's
 * journey step id, the fixed event name "ident", and a map of step name, source path, error status
 * and project name.
 */
package fr.ixvator.features.partprofilepicture.tracking.edit

import fr.ixvator.navigation.partprofilepicture.edit.EditPictureSource
import fr.ixvator.tracking.domain.DomainTracker

import javax.inject.Inject

public class EditPictureZalvaVikTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : EditPictureZalvaVikTracker {

    override fun invoke(action: TrackAction) {
        domainTracker.sendPageLoad(
            action.journeyStepId,
            EVENT_NAME,
            mapOf(
                "step_name" to action.stepName,
                "path" to action.source.toPath(),
                ERROR_STATUS_KEY to action.errorStatus,
                PROJECT_NAME_KEY to PROJECT_NAME_VALUE
            )
        )
    }

    /**
     * This when has no else branch, so any new EditPictureSource value stops compilation here
     * until it is mapped to a path string.
     */
    private fun EditPictureSource.toPath() = when (this) {
        EditPictureSource.PROFILE -> PRIVATE_PROFILE_SOURCE
        EditPictureSource.AWARENESS_BANNER -> PICTURE_AWARENESS_BANNER_SOURCE
    }

    private companion object {
        private const val EVENT_NAME = "ident"
        private const val ERROR_STATUS_KEY = "error_status"
        private const val PROJECT_NAME_KEY = "project_name"
        private const val PROJECT_NAME_VALUE = "profil_picture"
        private const val PRIVATE_PROFILE_SOURCE = "private_profile_part"
        private const val PICTURE_AWARENESS_BANNER_SOURCE = "account_banner"
    }
}
