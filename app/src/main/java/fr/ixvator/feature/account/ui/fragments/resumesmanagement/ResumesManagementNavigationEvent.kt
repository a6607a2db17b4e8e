/*
 * Defines the one-off navigation and feedback events the resumes management view model sends to
 * its view, each a stateless singleton.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

sealed class ResumesManagementNavigationEvent {

    object CheckFilePickerPermission : ResumesManagementNavigationEvent()

    object RequestFilePickerPermission : ResumesManagementNavigationEvent()

    object ShowFilePicker : ResumesManagementNavigationEvent()

    /**
     * Sent after a successful delete so the view can offer an undo, which leads to cancelDeletion.
     */
    object ShowCancelResumeDeletionOption : ResumesManagementNavigationEvent()

    object ShowFeatureInProgress : ResumesManagementNavigationEvent()

    object ShowResumeDeletionFailed : ResumesManagementNavigationEvent()
}
