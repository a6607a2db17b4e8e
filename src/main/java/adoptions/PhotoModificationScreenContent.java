/*
 * Supplies the two composable bodies of the photo modification activity as one Lambda2 taking a
 * composer and a flags integer, with caseId choosing the body. Case 0 wraps the screen in
 * ShowNeutralText and passes it a remembered composable lambda, which is a new instance of this
 * class with caseId 1. That inner body reads the view model's UI state through a lifecycle-aware
 * collector. It remembers a handler for the activity and renders PhotoModificationScreen with
 * both. Each body first asks the composer whether to run, and otherwise skips to the end of its
 * group.
 */
package adoptions;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.flow3.MutableStateFlow2;
import flows.ReadOnlyFlow;

import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationActivity;
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationComposablesKt;

import functions.Lambda1;
import functions.Lambda2;

import lang.UnitValue;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.dispatch10.MessageComposablesKt;

import runtime.ComposerApi;
import androidx.compose.runtime.Composer;
import runtime.ComposerInstance;

public final class PhotoModificationScreenContent implements Lambda2 {
    public final int caseId;
    public final PhotoModificationActivity activity;

    public PhotoModificationScreenContent(PhotoModificationActivity photoModificationActivity, int caseId) {
        this.caseId = caseId;
        this.activity = photoModificationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        PhotoModificationActivity photoModificationActivity = this.activity;
        boolean z = false;
        ComposerApi composerApi = (ComposerApi) obj;
        // Unboxes the flags argument; a null second argument would throw NullPointerException
        // here.
        int intValue = (Integer) obj2;
        switch (caseId) {
            case 0:
                {
                    int i = PhotoModificationActivity.$stable;
                    // Flags other than 2 in the low bits force this group to run
                    boolean forced = (intValue & 3) != 2 ? true : z;
                    // Bit 0 is passed on separately. Flags 2 give forced false with bit 0 clear;
                    // flags 3 give forced true with bit 0 set.
                    int i1 = intValue & 1;
                    ComposerInstance composer = (ComposerInstance) composerApi;
                    if (composer.shouldRender(i1, forced)) {
                        // Builds the inner content with caseId 1, which falls to the default
                        // branch; passing 0 here would nest the wrapper inside itself.
                        MessageComposablesKt.ShowNeutralText(false, false, ComposableLambdaKt.rememberComposableLambda(-1667283742, true, new PhotoModificationScreenContent(photoModificationActivity, 1), composer, 54), composer, 384, 3);
                    } else {
                        // Skipping must still close the current group so the composer's position
                        // matches the previous composition.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Runs for every caseId other than 0, not only for 1.
            default:
                {
                    int i3 = PhotoModificationActivity.$stable;
                    boolean forced = (intValue & 3) != 2;
                    int i1 = intValue & 1;
                    ComposerInstance composer = (ComposerInstance) composerApi;
                    if (composer.shouldRender(i1, forced)) {
                        MutableStateFlow2 mutableStateFlow = photoModificationActivity.getViewModel().uiState;
                        // Reads the current value of the view model's uiState, exposed as a
                        // ReadOnlyFlow and collected through the lifecycle helper. The cast
                        // assumes the flow holds PhotoModificationUIState values.
                        PhotoModificationUIState value = (PhotoModificationUIState) LifecycleFlowCollectors.collectStateFlowWithLifecycle(new ReadOnlyFlow(mutableStateFlow), composer, 0).getValue();
                        boolean i2 = composer.changedInstance(photoModificationActivity);
                        Object handler = composer.rememberedValue();
                        // Creates a new handler only when the activity instance changed or nothing
                        // is stored yet. Later recompositions reuse the same handler object
                        // instead of handing the screen a fresh one each time.
                        if (i2 || handler == Composer.Companion.getEmpty()) {
                            handler = new PhotoModificationActivityHandler(photoModificationActivity, 1);
                            composer.updateRememberedValue(handler);
                        }
                        PhotoModificationComposablesKt.PhotoModificationScreen(value, (Lambda1) handler, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
