/*
 * Contract for sending a single profile picture edit tracking action.
 */
package fr.ixvator.features.partprofilepicture.tracking.edit

interface EditPictureZalvaVikTracker {
    operator fun invoke(action: TrackAction)
}
