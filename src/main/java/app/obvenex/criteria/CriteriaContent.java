/*
 * Builds the criteria screen for CriteriaFragment in two Compose levels chosen by kind. Kind 0
 * wraps a kind 1 instance for the same fragment in ShowContentDialog. Kind 1 starts a one-time
 * suspend block bound to the fragment and draws the dynamic form for the fragment's
 * DynamicFormViewModel. It also hands that view model's onBackPressedWithErrorCheck to
 * handleBackPressed. Remembered objects persist across recompositions and are rebuilt only when
 * their key object changes.
 */
package app.obvenex.criteria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.ui.compose15.AdViewToolbarKt;
import app.ui.dynamicform.DynamicFormComposables;
import app.dispatch10.MessageComposablesKt;
import app.landlord.listing.NoArgDispatch;

import app.ad2.SuspendBlock;

import fr.ixvator.features.obvenex.ui.pages.criteria.CriteriaFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

public final class CriteriaContent implements Function2 {

    public final CriteriaFragment fragment;
    public final int kind;

    public CriteriaContent(CriteriaFragment criteriaFragment, int kind) {
        this.kind = kind;
        this.fragment = criteriaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 wraps the kind 1 content in a composable lambda
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // Changed-flag low bits equal to 2 mean no argument changed, letting the composer
                // skip this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1438696187, true, new CriteriaContent(this.fragment, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CriteriaFragment criteriaFragment = this.fragment;
                // The fragment's viewModel field is read once here; each getValue call below must
                // yield a DynamicFormViewModel or the cast throws.
                Ui.i_2 viewModelLazy = criteriaFragment.viewModel;
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean changed = composer2.changed(criteriaFragment);
                    Object rememberedValue = composer2.rememberedValue();
                    // The suspend block is tied to the fragment and rebuilt only for a different
                    // fragment instance or on first composition.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SuspendBlock(19, null, criteriaFragment);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Keyed on Unit, this effect starts once on entering composition and is not
                    // restarted by recomposition.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer2, 0);
                    DynamicFormComposables.DynamicFormScreen((DynamicFormViewModel) viewModelLazy.getValue(), null, false, composer2, 0, 6);
                    DynamicFormViewModel dynamicFormViewModel = (DynamicFormViewModel) viewModelLazy.getValue();
                    boolean changed2 = composer2.changed(dynamicFormViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Remembered per view model, so the same back dispatch is passed on each
                        // recomposition until the view model instance changes.
                        rememberedValue2 = new NoArgDispatch(0, dynamicFormViewModel, DynamicFormViewModel.class, "onBackPressedWithErrorCheck", "onBackPressedWithErrorCheck()V", 0, 9);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    AdViewToolbarKt.handleBackPressed((Function0) ((KFunction) rememberedValue2), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
