/*
 * Provides two composable content lambdas for a transport fragment, picked by $r8$classId. Variant
 * 0 observes the category state of the fragment's view model. When that value is an
 * ItemCoordinates, it shows a content dialog whose body is variant 1 of this same adapter. Other
 * variants render a quote call-to-action block wired to two remembered callbacks: one calls the
 * view model's onBlockDisplayed, and one is built around the fragment.
 */
package adview.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.bridge.ComposeBlocksKt;
import app.dispatch10.MessageComposablesKt;
import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment;

public final class ComposeLambdaAdapter implements Function2 {
    public final int $r8$classId;
    public final AdViewObsaDexTransportFragment this$0;

    public ComposeLambdaAdapter(AdViewObsaDexTransportFragment adViewObsaDexTransportFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = adViewObsaDexTransportFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composerArg = (Composer) obj;
        // (flags & 3) == 2 is the only case that marks changed as false. For example, flags 6
        // gives 2 and allows a skip when shouldExecute agrees, while flags 7 gives 3 and forces
        // the body to run.
        int flags = (Integer) obj2;
        switch (classId) {
            case 0: {
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    final AdViewObsaDexTransportFragment adViewObsaDexTransportFragment = this.this$0;
                    MutableStateFlow categoryState = ((ObsaDexViewModel) adViewObsaDexTransportFragment.viewModel.getValue()).categoryState;
                    // collectAsState subscribes to the flow during composition, so a new category
                    // value recomposes this lambda and re-runs the instanceof test.
                    if (SnapshotStateKt.collectAsState(new ReadonlyStateFlow(categoryState), composerImpl, 0).getValue() instanceof ItemCoordinates) {
                        // Each branch opens a replace group with its own key, so the composer
                        // keeps the dialog and the empty case as separate groups; endReplaceGroup
                        // below closes whichever group was opened.
                        composerImpl.startReplaceGroup(1822480318);
                        // Passes variant 1 of this adapter, wrapped by rememberComposableLambda,
                        // as the dialog content, so the dialog body renders the quote block
                        // branch.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-604117882, true, new ComposeLambdaAdapter(adViewObsaDexTransportFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.startReplaceGroup(1820453135);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed2 = (flags & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composerArg;
                if (composerImpl2.shouldExecute(changed2, flags & 1)) {
                    final AdViewObsaDexTransportFragment adViewObsaDexTransportFragment2 = this.this$0;
                    ObsaDexViewModel obsaDexViewModel = (ObsaDexViewModel) adViewObsaDexTransportFragment2.viewModel.getValue();
                    boolean viewModelChanged = composerImpl2.changedInstance(obsaDexViewModel);
                    // rememberedValue reads the next slot in order, so the two remember steps
                    // below must keep their order on every recomposition. The empty sentinel means
                    // the slot was never written.
                    Object rememberedBlockCallback = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (viewModelChanged || rememberedBlockCallback == empty) {
                        // Rebuilt only when the view model instance changes, so quoteCtaBlock
                        // receives the same callback across recompositions.
                        LeadFormViewModel blockDisplayedReference = new LeadFormViewModel(0, obsaDexViewModel, ObsaDexViewModel.class, "onBlockDisplayed", "onBlockDisplayed$obsadex_release()V", 0, 0);
                        composerImpl2.updateRememberedValue(blockDisplayedReference);
                        rememberedBlockCallback = blockDisplayedReference;
                    }
                    Function0 onBlockDisplayed = (Function0) (KFunction) rememberedBlockCallback;
                    boolean fragmentChanged = composerImpl2.changedInstance(adViewObsaDexTransportFragment2);
                    Object rememberedFragmentCallback = composerImpl2.rememberedValue();
                    if (fragmentChanged || rememberedFragmentCallback == empty) {
                        // Rebuilt only when the fragment instance changes, for the same reason.
                        rememberedFragmentCallback = new BadgeBase(0, adViewObsaDexTransportFragment2);
                        composerImpl2.updateRememberedValue(rememberedFragmentCallback);
                    }
                    ComposeBlocksKt.quoteCtaBlock(0, composerImpl2, null, onBlockDisplayed, (Function0) rememberedFragmentCallback);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
