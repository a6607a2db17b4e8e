/*
 * Renders the price screen as three nested composable lambdas selected by variant. Variant 0 shows
 * a content dialog whose body is variant 1. Variant 1 collects the view model's uiState and shows
 * a know-more modal with a dismiss callback and variant 2 as its content. Any other variant draws
 * the price form and installs a back handler. Each variant reads the view model through the
 * fragment's ViewModelLazy and skips its body when Compose reports that nothing needs to run.
 */
package app.continuation2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.functionref.FunctionReferenceAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.ViewModelLazy;
import app.ui.compose15.AdViewToolbarKt;
import app.ui.compose15.ComposeScreens;
import app.ui.dynamicform.DynamicFormComposables;

import fr.ixvator.features.obvenex.ui.pages.price.PriceFragment;

/**
 * Composable content of {@link PriceFragment}; the variant selects which part is rendered.
 */
public final class PriceScreenContent implements Function2 {
    /**
     * Callers pick the entry point with 0; the variants themselves build their children with 1 and
     * 2, so a single fragment produces the whole nested tree.
     */
    public final int variant;
    public final PriceFragment fragment;

    public PriceScreenContent(PriceFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Only the low two bits decide: 6 gives 6 & 3 = 2, so parametersChanged is false,
                // while 5 gives 1, so it is true. flags keeps just bit 0.
                boolean parametersChanged = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this is false the body is skipped, and skipToGroupEnd moves the composer
                // past this group so its slot positions stay aligned.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The dialog body is variant 1, wrapped by rememberComposableLambda under a
                    // fixed key so that recompositions reuse the same lambda object.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(1324213147, true, new PriceScreenContent(fragment, 1), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PriceFragment priceFragment = fragment;
                ViewModelLazy viewModelLazy = priceFragment.viewModelLazy;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                boolean parametersChanged = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // collectAsState subscribes to uiState, and getValue reads the current state,
                    // so every new uiState value recomposes this block.
                    PriceUiState uiState = (PriceUiState) SnapshotStateKt.collectAsState(
                            ((DynamicFormPriceViewModel) viewModelLazy.getValue()).uiState, composerImpl, 0).getValue();
                    DynamicFormPriceViewModel viewModel = (DynamicFormPriceViewModel) viewModelLazy.getValue();
                    // The dismiss callback is cached in the composer's remembered slot. It is
                    // rebuilt only when the view model instance differs or the slot is still
                    // empty, so each recomposition does not create a fresh function reference.
                    boolean changed = composerImpl.changed(viewModel);
                    Object onDismiss = composerImpl.rememberedValue();
                    if (changed || onDismiss == Composer.Companion.getEmpty()) {
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, viewModel,
                                DynamicFormPriceViewModel.class, "onKnowMoreDismissed", "onKnowMoreDismissed()V", 0, 6);
                        composerImpl.updateRememberedValue(reference);
                        onDismiss = reference;
                    }
                    ComposeScreens.KnowMoreModal(uiState, (Function0) onDismiss, SizeKt.FillWholeMaxSize,
                            ComposableLambdaKt.rememberComposableLambda(-1245484446, true, new PriceScreenContent(priceFragment, 2), composerImpl, 54),
                            composerImpl, 3456);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewModelLazy viewModelLazy = fragment.viewModelLazy;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                boolean parametersChanged = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Both uses call viewModelLazy.getValue(); the lazy returns the instance it
                    // created, so the form and the back callback share one view model.
                    DynamicFormComposables.PriceForm((DynamicFormPriceViewModel) viewModelLazy.getValue(), null, false,
                            composerImpl, 0, 6);
                    DynamicFormPriceViewModel viewModel = (DynamicFormPriceViewModel) viewModelLazy.getValue();
                    boolean changed = composerImpl.changed(viewModel);
                    Object onBack = composerImpl.rememberedValue();
                    // Same caching as the dismiss callback: the reference to
                    // onBackPressedWithErrorCheck is rebuilt only when the view model changes or
                    // nothing has been remembered yet.
                    if (changed || onBack == Composer.Companion.getEmpty()) {
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, viewModel,
                                DynamicFormPriceViewModel.class, "onBackPressedWithErrorCheck",
                                "onBackPressedWithErrorCheck()V", 0, 7);
                        composerImpl.updateRememberedValue(reference);
                        onBack = reference;
                    }
                    AdViewToolbarKt.BackHandler((Function0) onBack, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
