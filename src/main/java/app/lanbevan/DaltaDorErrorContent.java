/*
 * Composable body for a DaltaDorErrorFragment, where index picks one of two nested roles. Index 0
 * starts a LaunchedEffect running a ResumedLifecycleCollector built from the current
 * LifecycleOwner and the fragment, then shows a content dialog whose body is a new instance with
 * index 1. Any other index reads the fragment's view model and shows ConfirmDialog wired to its
 * redirectToEngagedAgreement and close. Both roles skip their work when the Composer allows, and
 * remember created objects so they are rebuilt only when their inputs change.
 */
package app.lanbevan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import app.booking.ui.ActionFunction;
import app.dispatch10.MessageComposablesKt;
import androidx.lifecycle.ViewModelLazy;
import app.ui.compose15.ProfileComponents;
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorFragment;

import kotlin.jvm.functions.Function2;

public final class DaltaDorErrorContent implements Function2 {
    public final DaltaDorErrorFragment fragment;
    /**
     * Selects the branch in invoke: 0 runs the outer body, any other value the confirm dialog.
     */
    public final int index;

    public DaltaDorErrorContent(DaltaDorErrorFragment daltaDorErrorFragment, int index) {
        this.index = index;
        this.fragment = daltaDorErrorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DaltaDorErrorFragment daltaDorErrorFragment = this.fragment;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The Integer holds Compose flag bits; (flags & 3) != 2 says whether the body must
                // run, e.g. flags 2 give 2 and pass false, while 0 or 3 pass true.
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The owner is read through consume, so it follows the value provided in the
                    // current composition.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(l3.e_2.a);
                    // A single | rather than || makes both changedInstance checks run every time,
                    // so each records its argument in the composition in a fixed order.
                    boolean changed = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(daltaDorErrorFragment);
                    Object remembered = composerImpl.rememberedValue();
                    // A collector is created on first composition, when nothing is remembered yet,
                    // or when the owner or fragment instance changed; otherwise the remembered one
                    // is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ResumedLifecycleCollector(lifecycleOwner, daltaDorErrorFragment, null);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // With Unit.INSTANCE as its only key, the effect starts once on entering
                    // composition and is not restarted when a new collector is remembered later.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composerImpl, 0);
                    // The dialog body is a remembered composable lambda wrapping a fresh instance
                    // with index 1, so the confirm dialog below becomes the dialog's content.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1753243010, true, new DaltaDorErrorContent(daltaDorErrorFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // When skipped, the previous output stays as is and no collector or dialog is
                    // rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The view model comes from the fragment's lazy delegate; getValue is read once
                // per callback below.
                ViewModelLazy viewModelLazy = daltaDorErrorFragment.viewModel$delegate;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    DaltaDorErrorViewModel viewModel = (DaltaDorErrorViewModel) viewModelLazy.getValue();
                    boolean redirectChanged = composerImpl2.changedInstance(viewModel);
                    Object redirectRemembered = composerImpl2.rememberedValue();
                    Object redirectCallback = redirectRemembered;
                    // Rebuilt only when the view model instance changes or on first composition,
                    // so ConfirmDialog gets a stable Function0 across recompositions.
                    if (redirectChanged || redirectRemembered == Composer.Companion.getEmpty()) {
                        redirectCallback = new ActionFunction(0, viewModel, DaltaDorErrorViewModel.class, "redirectToEngagedAgreement", "redirectToEngagedAgreement()V", 0, 11);
                        composerImpl2.updateRememberedValue(redirectCallback);
                    }
                    kotlin.jvm.functions.Function0 redirectAction = (kotlin.jvm.functions.Function0) redirectCallback;
                    DaltaDorErrorViewModel viewModel2 = (DaltaDorErrorViewModel) viewModelLazy.getValue();
                    boolean closeChanged = composerImpl2.changedInstance(viewModel2);
                    // Each rememberedValue call reads the next remembered slot, so redirect and
                    // close occupy separate ordered slots; reordering these blocks would hand each
                    // callback the other's stored value.
                    Object closeRemembered = composerImpl2.rememberedValue();
                    Object closeCallback = closeRemembered;
                    if (closeChanged || closeRemembered == Composer.Companion.getEmpty()) {
                        closeCallback = new ActionFunction(0, viewModel2, DaltaDorErrorViewModel.class, "close", "close()V", 0, 12);
                        composerImpl2.updateRememberedValue(closeCallback);
                    }
                    // The redirect callback is passed before close; swapping them would swap which
                    // action each parameter triggers.
                    ProfileComponents.ConfirmDialog(0, composerImpl2, null, redirectAction, (kotlin.jvm.functions.Function0) closeCallback);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
