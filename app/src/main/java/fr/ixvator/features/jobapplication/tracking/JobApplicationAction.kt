/*
 * Models a closed set of job-application events as subclasses of one sealed class, each carrying
 * only the ad list id it concerns.
 */
package fr.ixvator.features.jobapplication.tracking

sealed class JobApplicationAction {

    /**
     * Abstract so every subclass must supply it, letting callers read the id from any action
     * without checking its type.
     */
    abstract val adListId: String

    data class AddCv(
        override val adListId: String,
    ) : JobApplicationAction()

    data class AddCvConfirmation(
        override val adListId: String,
    ) : JobApplicationAction()

    data class EditExperienceConfirmation(
        override val adListId: String,
    ) : JobApplicationAction()

    data class EditFormationEntry(
        override val adListId: String,
    ) : JobApplicationAction()

    data class EditFormationConfirmation(
        override val adListId: String,
    ) : JobApplicationAction()

    data class EditCoordinatesEntry(
        override val adListId: String,
    ) : JobApplicationAction()

    data class ProfileValidation(
        override val adListId: String,
    ) : JobApplicationAction()

    data class EditPhoneEntry(
        override val adListId: String,
    ) : JobApplicationAction()

    /**
     * As data classes, two actions are equal only when both their subclass and adListId match.
     */
    data class SeeCandidateInfo(
        override val adListId: String,
    ) : JobApplicationAction()
}
