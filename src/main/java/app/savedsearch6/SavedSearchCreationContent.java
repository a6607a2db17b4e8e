/*
 * Builds the saved-search creation content in three nested stages chosen by variant. Variant 0
 * opens a content dialog whose body is this class with variant 1. Variant 1 draws a surface
 * clipped to a shape with rounded top corners, and its content is this class with variant 2. The
 * remaining variant renders SavedSearchCreationScreen, binding its two boolean toggles and its
 * save click to methods of the fragment's view model and passing the view model's state field.
 * Each stage jumps to the end of its group when the composer reports nothing to execute.
 */
package app.savedsearch6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import shapes.CornerShapes;

import app.jalnodor.ClickableModifiers;

import modifierhelpers.ModifierHelper;

import surfaces.Surfaces;

import fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment;
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationViewModel;
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import reflection.ComposeFunction0;

import cyrenex.ui.DispatchingFunctionReference;

import app.contact.usage.ActivityActionReference;

public final class SavedSearchCreationContent implements Function2 {

    /**
     * 0 selects the dialog, 1 the surface, and any other value the screen.
     */
    public final int variant;
    public final SavedSearchCreationDialogFragment fragment;

    /**
     * invoke itself creates the variant 1 and variant 2 instances when it nests the next stage.
     */
    public SavedSearchCreationContent(SavedSearchCreationDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the content when nothing changed since the last composition
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(129335762, true, new SavedSearchCreationContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier modifier = ModifierHelper.defaultModifier(Modifier.Companion);
                    // Only the top corners are rounded
                    float cornerRadius = 24;
                    // Clips the default modifier to roundedCornerShape(24, 24, 0, 0) before the
                    // surface draws; the surface content is the variant-2 instance of this class.
                    Surfaces.surface(ClickableModifiers.clipToShape(modifier, CornerShapes.roundedCornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1356729614, true, new SavedSearchCreationContent(this.fragment, 2), composerImpl2, 54), composerImpl2, 1572864, 62);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // viewModel() is called once for each callback and once more for the state;
                    // each changed check compares against the instance returned by its own call.
                    SavedSearchCreationViewModel viewModel = this.fragment.viewModel();
                    boolean changed = composerImpl3.changed(viewModel);
                    Object rememberedValue = composerImpl3.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    // Keeps the stored reference unless the view model instance changed or this is
                    // the first composition, when the slot holds the empty marker.
                    if (changed || rememberedValue == composerEmpty) {
                        // One-argument reference to onPushNotificationStateChanged(boolean),
                        // handed to the screen as a Function1.
                        rememberedValue = new DispatchingFunctionReference(1, viewModel, SavedSearchCreationViewModel.class, "onPushNotificationStateChanged", "onPushNotificationStateChanged(Z)V", 0, 6);
                        composerImpl3.updateRememberedValue(rememberedValue);
                    }
                    SavedSearchCreationViewModel viewModel2 = this.fragment.viewModel();
                    boolean changed2 = composerImpl3.changed(viewModel2);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        // Same pattern for the e-mail toggle, which also takes a boolean.
                        rememberedValue2 = new DispatchingFunctionReference(1, viewModel2, SavedSearchCreationViewModel.class, "onEmailNotificationStateChanged", "onEmailNotificationStateChanged(Z)V", 0, 7);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    SavedSearchCreationViewModel viewModel3 = this.fragment.viewModel();
                    boolean changed3 = composerImpl3.changed(viewModel3);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == composerEmpty) {
                        // No-argument reference to onSavedSearchClicked(), used as the screen's
                        // Function0.
                        rememberedValue3 = new ActivityActionReference(0, viewModel3, SavedSearchCreationViewModel.class, "onSavedSearchClicked", "onSavedSearchClicked()V", 0, 19);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    // Passes the callbacks in the order push toggle, e-mail toggle, save click,
                    // then the view model's state field as read at this moment.
                    SavedSearchCreationScreenKt.SavedSearchCreationScreen((Function1) (ComposeFunction0) rememberedValue, (Function1) (ComposeFunction0) rememberedValue2, (Function0) (ComposeFunction0) rememberedValue3, this.fragment.viewModel().state, null, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
