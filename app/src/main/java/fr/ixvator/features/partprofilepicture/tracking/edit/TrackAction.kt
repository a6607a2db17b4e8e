/*
 * Defines the four profile picture edit steps as a sealed hierarchy. Each subclass fixes its
 * journey step id, step name and error status from private constants and takes only the source, so
 * a caller chooses a step by picking a subclass. EditPictureZalvaVikTrackerImpl reads these fields
 * to build its page-load call.
 */
package fr.ixvator.features.partprofilepicture.tracking.edit

import fr.ixvator.navigation.partprofilepicture.edit.EditPictureSource

public sealed class TrackAction(
    public val journeyStepId: String,
    public val stepName: String,
    public val errorStatus: String?
) {
    /**
     * These constants are private, yet the subclasses below can use them in their superclass calls
     * because they are nested inside this class.
     */
    private companion object {
        private const val PROFILE_PICTURE_ADD_JOURNEY_STEP_ID = "ident-profil_picture-add_picture_private_profile_part"
        private const val PROFILE_PICTURE_ADD_STEP_ID = "add_picture"

        private const val PROFILE_PICTURE_VALIDATION_JOURNEY_STEP_ID = "ident-profil_picture-picture_add_confirmation_private_profile_part"
        private const val PROFILE_PICTURE_VALIDATION_STEP_ID = "confirmation"

        private const val PROFILE_PICTURE_ENTRY_JOURNEY_STEP_ID = "ident-profil_picture-picture_entry_private_profile_part"
        private const val PROFILE_PICTURE_ENTRY_STEP_ID = "entry"
        private const val PROFILE_PICTURE_ENTRY_ERROR_STATUS = "*"

        private const val PROFILE_PICTURE_ERROR_JOURNEY_STEP_ID = "ident-profil_picture-picture_add_error_private_profile_part"
        private const val PROFILE_PICTURE_ERROR_STEP_ID = "add_picture_error"
    }

    /**
     * This property is abstract so each subclass takes it through its own constructor. It is the
     * only value that differs between two instances of the same subclass.
     */
    public abstract val source: EditPictureSource

    public class Error public constructor(
        override val source: EditPictureSource
    ) : TrackAction(
        journeyStepId = PROFILE_PICTURE_ERROR_JOURNEY_STEP_ID,
        stepName = PROFILE_PICTURE_ERROR_STEP_ID,
        errorStatus = PROFILE_PICTURE_ENTRY_ERROR_STATUS,
    )

    public class Display public constructor(
        override val source: EditPictureSource
    ) : TrackAction(
        journeyStepId = PROFILE_PICTURE_ENTRY_JOURNEY_STEP_ID,
        stepName = PROFILE_PICTURE_ENTRY_STEP_ID,
        errorStatus = null,
    )

    public class Confirmation public constructor(
        override val source: EditPictureSource
    ) : TrackAction(
        journeyStepId = PROFILE_PICTURE_VALIDATION_JOURNEY_STEP_ID,
        stepName = PROFILE_PICTURE_VALIDATION_STEP_ID,
        errorStatus = null,
    )

    public class AddPicture public constructor(
        override val source: EditPictureSource
    ) : TrackAction(
        journeyStepId = PROFILE_PICTURE_ADD_JOURNEY_STEP_ID,
        stepName = PROFILE_PICTURE_ADD_STEP_ID,
        errorStatus = null,
    )
}
