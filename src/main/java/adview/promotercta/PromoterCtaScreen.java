/*
 * Renders the promoter call-to-action for AdViewPromoterCtaFragment as a Compose content lambda
 * whose body depends on $r8$classId. Id 0 opens a ShowContentDialog whose content is a second
 * instance with id 1. That id 1 body registers two activity-result launchers, reads the view
 * model's state flow, draws PromoterCtaButton wired to onCtaClick, and starts an AsyncActionLambda
 * effect that receives the fragment, the lifecycle owner and both launchers. Every callback is
 * kept in composer memory and rebuilt only when the object it is bound to changes.
 */
package adview.promotercta;

import activityresult.ManagedActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import app.compose.runtime.ComposeEffects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.welletra.CommonUtils;
import app.lifecycle.compose.ComposeLocals;
import app.lifecycle.compose.LifecycleFlowCollectors;
import app.parcel.labeless.ActionFunction;
import app.ui.compose.AsyncActionLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment;
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel;
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.PromoterCtaComposablesKt;
import fr.ixvator.features.realestate.RealEstateLeadFormContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import reflection.ComposeFunction0;
import belvotro.ReceiverDispatcher;
import kotlin.Unit;

/**
 * Serves as a Compose lambda taking the Composer and the changed-flags int; the untyped invoke
 * unboxes and forwards to the typed one.
 */
public final class PromoterCtaScreen implements Function2 {

    /**
     * Chooses the body: 0 wraps the content in a dialog, and any other value draws the button
     * content itself.
     */
    public final int $r8$classId;
    /**
     * Receiver of every callback built below; a different instance causes the remembered callbacks
     * and the effect to be rebuilt.
     */
    public final AdViewPromoterCtaFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both branches unbox identically; the id only matters inside the typed invoke.
        switch (this.$r8$classId) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public PromoterCtaScreen(AdViewPromoterCtaFragment adViewPromoterCtaFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = adViewPromoterCtaFragment;
    }

    public final Unit invoke(Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Compose skip test: the low two bits of i equal 2 when the arguments are
                // unchanged, so the body may be skipped unless the composer demands execution; for
                // i = 2, (2 & 3) != 2 is false.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // The remembered lambda is a new instance with id 1, so the dialog's content
                    // runs the default branch below; the fixed integer is the lambda's group key
                    // and must stay stable across compositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1284479866, true, new PromoterCtaScreen(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping keeps the previous output and moves the composer past this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldExecute = composerImpl.shouldExecute((i & 3) != 2, i & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldExecute) {
                    // Taken from the composition local so the effect below gets the owner hosting
                    // this composition.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(ComposeLocals.lifecycleOwner);
                    RealEstateLeadFormContract realEstateLeadFormContract = new RealEstateLeadFormContract();
                    AdViewPromoterCtaFragment adViewPromoterCtaFragment = this.fragment;
                    // Each remember step follows the same rule: reuse the stored value unless its
                    // key object changed or the slot is still empty. Slots are read by position,
                    // so these remember steps must keep their order and all run on every execution
                    // of this branch.
                    boolean fragmentChanged = composerImpl.changedInstance(adViewPromoterCtaFragment);
                    Object leadFormCallback = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fragmentChanged || leadFormCallback == empty) {
                        // Bound reference to the fragment's onRealEstateLeadFormResult; it
                        // receives the results of the lead-form launcher.
                        ReceiverDispatcher resultFunction = new ReceiverDispatcher(1, adViewPromoterCtaFragment, AdViewPromoterCtaFragment.class, "onRealEstateLeadFormResult", "onRealEstateLeadFormResult(Lfr/ixvator/features/realestate/RealEstateLeadFormResult;)V", 0, 11);
                        composerImpl.updateRememberedValue(resultFunction);
                        leadFormCallback = resultFunction;
                    }
                    // Registers the lead-form contract with the fragment's result handler as
                    // callback; the launcher returned is later handed to the effect.
                    ManagedActivityResultLauncher leadFormLauncher = CommonUtils.rememberLauncherForActivityResult(realEstateLeadFormContract, (Function1) ((ComposeFunction0) leadFormCallback), composerImpl, 0);
                    // The second launcher uses IntentContract(0); its results go to a
                    // PromoterCtaDispatcher bound to the fragment with id 2.
                    IntentContract intentContract = new IntentContract(0);
                    boolean fragmentChanged2 = composerImpl.changedInstance(adViewPromoterCtaFragment);
                    Object intentCallback = composerImpl.rememberedValue();
                    if (fragmentChanged2 || intentCallback == empty) {
                        intentCallback = new PromoterCtaDispatcher(adViewPromoterCtaFragment, 2);
                        composerImpl.updateRememberedValue(intentCallback);
                    }
                    ManagedActivityResultLauncher intentLauncher = CommonUtils.rememberLauncherForActivityResult(intentContract, (Function1) intentCallback, composerImpl, 0);
                    // The state is read during composition, so a new emission from the view
                    // model's stateFlow leads to this branch being drawn again with it.
                    AdViewPromoterCtaViewModel.State state = (AdViewPromoterCtaViewModel.State) LifecycleFlowCollectors.collectStateFlowWithLifecycle(adViewPromoterCtaFragment.getViewModel().stateFlow, composerImpl, 0).getValue();
                    AdViewPromoterCtaViewModel viewModel = adViewPromoterCtaFragment.getViewModel();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object ctaClick = composerImpl.rememberedValue();
                    if (viewModelChanged || ctaClick == empty) {
                        // Reference to the view model's onCtaClick, rebuilt only when a different
                        // view model instance is seen.
                        ActionFunction ctaFunction = new ActionFunction(0, viewModel, AdViewPromoterCtaViewModel.class, "onCtaClick", "onCtaClick()V", 0, 4);
                        composerImpl.updateRememberedValue(ctaFunction);
                        ctaClick = ctaFunction;
                    }
                    // Draws the button from the current state; a click calls onCtaClick.
                    PromoterCtaComposablesKt.PromoterCtaButton(state, (Function0) ((ComposeFunction0) ctaClick), composerImpl, 0);
                    // The non-short-circuit | makes changedInstance run for all four keys on every
                    // pass, so each key's slot stays recorded; any one differing rebuilds the
                    // effect.
                    boolean effectChanged = composerImpl.changedInstance(adViewPromoterCtaFragment) | composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(leadFormLauncher) | composerImpl.changedInstance(intentLauncher);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == empty) {
                        // The effect receives the fragment, the lifecycle owner and both launchers
                        // captured above.
                        AsyncActionLambda asyncAction = new AsyncActionLambda(adViewPromoterCtaFragment, lifecycleOwner, leadFormLauncher, intentLauncher, null, 8);
                        composerImpl.updateRememberedValue(asyncAction);
                        effect = asyncAction;
                    }
                    // Starts the remembered effect as a launched effect, with Unit passed as its
                    // key argument.
                    ComposeEffects.launchedEffect(composerImpl, (Function2) effect, unit);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped.
                return unit;
            }
        }
    }
}
