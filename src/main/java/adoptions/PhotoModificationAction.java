/*
 * Turns a photo modification UI state into one user action and hands it to a callback. The caseId
 * fixed at construction picks the action. Case 0 validates with source, destination and rotation;
 * 1 crops; 2 retries the upload of the destination; 3 rotates; any other value removes the source
 * photo. Every case except crop and rotate is wrapped in an ExitAction. invoke reads the state
 * object given at construction each time it runs.
 */
package adoptions;

import app.photo.actions.CropAction;
import app.photo.actions.ExitAction;
import app.photo.actions.RotateAction;

import lang.UnitValue;

import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationResult;

import functions.Lambda0;
import functions.Lambda1;

public final class PhotoModificationAction implements Lambda0 {
    public final int caseId;
    public final PhotoModificationUIState state;
    public final Lambda1 callback;

    public PhotoModificationAction(Lambda1 callback, PhotoModificationUIState target, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.state = target;
    }

    /**
     * Fixes caseId at 3, so an instance built this way always produces the rotate action.
     */
    public PhotoModificationAction(PhotoModificationUIState target, Lambda1 callback) {
        this.caseId = 3;
        this.state = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Lambda1 function1 = this.callback;
        PhotoModificationUIState photoModificationUIState = this.state;
        switch (this.caseId) {
            case 0:
                ExitAction exitAction = new ExitAction(new PhotoModificationResult.ValidateModification(photoModificationUIState.sourcePath, photoModificationUIState.destinationPath, photoModificationUIState.rotation));
                function1.invoke(exitAction);
                break;
            case 1:
                CropAction cropAction = new CropAction(photoModificationUIState.sourcePath, photoModificationUIState.destinationPath);
                function1.invoke(cropAction);
                break;
            case 2:
                ExitAction exitAction2 = new ExitAction(new PhotoModificationResult.RetryUpload(photoModificationUIState.destinationPath));
                function1.invoke(exitAction2);
                break;
            case 3:
                // Adds a quarter turn and wraps at 360: rotation 270 gives 0 and 90 gives 180.
                // Java's % keeps the sign, so -180 gives -90.
                RotateAction rotateAction = new RotateAction((photoModificationUIState.rotation + 90) % 360);
                function1.invoke(rotateAction);
                break;
            // Catches 4 and above and negative ids alike, so an unexpected caseId removes the
            // photo rather than failing.
            default:
                ExitAction exitAction3 = new ExitAction(new PhotoModificationResult.RemovePhoto(photoModificationUIState.sourcePath));
                function1.invoke(exitAction3);
                break;
        }
        // Always returns the UnitValue singleton, whatever the callback returned.
        return unit;
    }
}
