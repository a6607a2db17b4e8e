/*
 * Supplies the Compose content for a profile info fragment as a two-argument composable lambda
 * that takes a Composer and a changed-flags integer. Kind 0 wraps a new kind 1 instance of this
 * class inside MessageComposablesKt.themed. Kind 1, or any other value, reads the view model's
 * uiState with lifecycle-aware collection and remembers four callbacks. Three of them call
 * loadProfile, getPhone and getEmail on the view model, and the fourth calls dismiss on the
 * fragment. It hands the state and the callbacks to AdRegionContinuation.AdRegionContent.
 */
package app.ui.composeblocks;

import adview.profile.ui.ActionFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.lifecycle.compose.LifecycleFlowCollectors;
import androidx.lifecycle.ViewModelLazy;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdRegionContinuation;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import reflect.ComposeFunction0;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class ProInfoContent implements Function2 {
    /**
     * 0 selects the themed wrapper, and every other value selects the inner content.
     */
    public final int kind;
    /**
     * The fragment gives both the view model, through its viewModelLazy, and the receiver of the
     * dismiss callback.
     */
    public final AdViewCgProfileProInfoComposeFragment fragment;

    public ProInfoContent(AdViewCgProfileProInfoComposeFragment param0, int param1) {
        this.kind = param1;
        this.fragment = param0;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        switch (this.kind) {
            case 0:
                {
                    // Outer wrapper that hosts the profile content (kind 1)
                    Composer composer = (Composer) param0;
                    int changed = (Integer) param1;
                    // When the low two bits of changed equal 2, shouldCompose is false and the
                    // composer may skip. For example, changed 2 gives false with forceFlag 0,
                    // while changed 3 gives true with forceFlag 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // If the composer does not execute, skipToGroupEnd keeps the content from the
                    // previous composition.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The wrapped lambda is remembered, so later recompositions can reuse it
                        // instead of building a new ProInfoContent each time.
                        MessageComposablesKt.themed(false, false, ComposableLambdaKt.rememberComposableLambda(471377038, true, new ProInfoContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 lands here, so a wrong kind still draws the inner content
            // instead of failing.
            default:
                {
                    AdViewCgProfileProInfoComposeFragment fragment = this.fragment;
                    ViewModelLazy viewModelLazy = fragment.viewModelLazy;
                    Composer composer = (Composer) param0;
                    int changed = (Integer) param1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Reading getValue inside composition subscribes this group to the state,
                        // so each new uiState emission recomposes it with the latest value.
                        AdViewCgProfileProUiState uiState = (AdViewCgProfileProUiState) LifecycleFlowCollectors.collectStateFlowWithLifecycle(((AdViewCgProfileProViewModel) viewModelLazy.getValue()).uiState,
                                composerImpl, 0).getValue();
                        // Each callback is remembered and recreated only when its receiver changes
                        AdViewCgProfileProViewModel loadViewModel = (AdViewCgProfileProViewModel) viewModelLazy.getValue();
                        boolean loadChanged = composerImpl.changed(loadViewModel);
                        // Remembered slots are positional, so these four remember blocks must stay
                        // in the same order and run on every execution; a skipped or reordered
                        // block would read another callback's slot.
                        Object loadProfile = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A new bound function is built only on the first composition, when the
                        // slot is empty, or when the receiver differs. Otherwise the stored
                        // instance is reused, so AdRegionContent sees stable callbacks.
                        if (loadChanged || loadProfile == empty) {
                            ActionFunction action = new ActionFunction(0, loadViewModel,
                                    AdViewCgProfileProViewModel.class,
                                    "loadProfile", "loadProfile()V", 0, 2);
                            composerImpl.updateRememberedValue(action);
                            loadProfile = action;
                        }
                        Function0 onLoadProfile = (Function0) (ComposeFunction0) loadProfile;
                        AdViewCgProfileProViewModel phoneViewModel = (AdViewCgProfileProViewModel) viewModelLazy.getValue();
                        boolean phoneChanged = composerImpl.changed(phoneViewModel);
                        Object getPhone = composerImpl.rememberedValue();
                        if (phoneChanged || getPhone == empty) {
                            ActionFunction action = new ActionFunction(0, phoneViewModel,
                                    AdViewCgProfileProViewModel.class, "getPhone",
                                    "getPhone()V", 0, 3);
                            composerImpl.updateRememberedValue(action);
                            getPhone = action;
                        }
                        Function0 onGetPhone = (Function0) (ComposeFunction0) getPhone;
                        AdViewCgProfileProViewModel emailViewModel = (AdViewCgProfileProViewModel) viewModelLazy.getValue();
                        boolean emailChanged = composerImpl.changed(emailViewModel);
                        Object getEmail = composerImpl.rememberedValue();
                        if (emailChanged || getEmail == empty) {
                            ActionFunction action = new ActionFunction(0, emailViewModel,
                                    AdViewCgProfileProViewModel.class, "getEmail",
                                    "getEmail()V", 0, 4);
                            composerImpl.updateRememberedValue(action);
                            getEmail = action;
                        }
                        Function0 onGetEmail = (Function0) (ComposeFunction0) getEmail;
                        // Unlike the other three, the dismiss callback is keyed on the fragment
                        // rather than the view model.
                        boolean fragmentChanged = composerImpl.changed(fragment);
                        Object dismiss = composerImpl.rememberedValue();
                        if (fragmentChanged || dismiss == empty) {
                            ActionFunction action = new ActionFunction(0, fragment, AdViewCgProfileProInfoComposeFragment.class, "dismiss",
                                    "dismiss()V", 0, 5);
                            composerImpl.updateRememberedValue(action);
                            dismiss = action;
                        }
                        // AdRegionContent gets the current state and the four remembered
                        // callbacks. Calling a callback invokes the named method on its bound
                        // receiver.
                        AdRegionContinuation.AdRegionContent(uiState, onLoadProfile, onGetPhone, onGetEmail,
                                (Function0) (ComposeFunction0) dismiss, androidx.compose.foundation.layout.e_2.c, composerImpl, 196608);
                    } else {
                        // Skipping leaves the earlier AdRegionContent and its callbacks in place
                        // without reading uiState again.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
