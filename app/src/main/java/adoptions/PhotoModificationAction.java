package adoptions;

import app.photo.actions.CropAction;
import app.photo.actions.ExitAction;
import app.photo.actions.RotateAction;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument click action that turns the captured UI state into one photo action per caseId and
 * passes it to the callback.
 */
public final class PhotoModificationAction implements Function0 {
    public final int caseId;
    public final PhotoModificationUIState state;
    public final Function1 callback;

    public PhotoModificationAction(Function1 callback, PhotoModificationUIState target, int i) {
        this.caseId = i;
        this.callback = callback;
        this.state = target;
    }

    /**
     * This constructor always builds the rotate action (caseId 3).
     */
    public PhotoModificationAction(PhotoModificationUIState target, Function1 callback) {
        this.caseId = 3;
        this.state = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        PhotoModificationUIState photoModificationUIState = this.state;
        // 0 validates, 1 crops, 2 retries upload, 3 rotates, and anything else removes the photo.
        switch (this.caseId) {
            case 0:
                // Uses the state captured at construction, not the current state at click time.
                ExitAction exitAction = new ExitAction(new PhotoModificationResult.ValidateModification(photoModificationUIState.getSourcePath(), photoModificationUIState.getDestinationPath(), photoModificationUIState.getRotation()));
                function1.invoke(exitAction);
                break;
            case 1:
                CropAction cropAction = new CropAction(photoModificationUIState.getSourcePath(), photoModificationUIState.getDestinationPath());
                function1.invoke(cropAction);
                break;
            case 2:
                ExitAction exitAction2 = new ExitAction(new PhotoModificationResult.RetryUpload(photoModificationUIState.getDestinationPath()));
                function1.invoke(exitAction2);
                break;
            case 3:
                // Steps 90 degrees clockwise and wraps, for example 270 + 90 becomes 0.
                RotateAction rotateAction = new RotateAction((photoModificationUIState.getRotation() + 90) % 360);
                function1.invoke(rotateAction);
                break;
            default:
                ExitAction exitAction3 = new ExitAction(new PhotoModificationResult.RemovePhoto(photoModificationUIState.getSourcePath()));
                function1.invoke(exitAction3);
                break;
        }
        return unit;
    }
}
