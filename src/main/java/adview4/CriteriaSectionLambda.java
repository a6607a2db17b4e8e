/*
 * Supplies the Compose content for AdViewCriteriaFragment, with kind choosing the body. Kind 0
 * wraps a remembered kind-1 instance in the app theme. Any other kind collects the fragment view
 * model's live state and emits nothing while that state is null. Otherwise it picks a layout mode
 * from the screen size class, remembers a selection callback and a fragment-bound action, and
 * renders criteriaContent.
 */
package adview4;

import resources.StringResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.jalnodor.EnumEntriesFactory;
import app.ui4.AdCriteriaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.connecteddevices.ActionInvoker;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import handlers.BoundAction;
import kotlin.NoWhenBranchMatchedException;

public final class CriteriaSectionLambda implements Function2 {

    public final int kind;
    public final AdViewCriteriaFragment fragment;

    public CriteriaSectionLambda(final AdViewCriteriaFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object composable, final Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composable;
        // The mask must arrive as an Integer, because it is unboxed before the switch for both
        // branches.
        int changedFlags = (Integer) changed;
        switch (kind) {
            case 0: {
                // A mask whose low two bits are 2 lets the composer skip. For example, changed=2
                // gives false, and changed=1 gives true with force 1.
                boolean shouldRun = (changedFlags & 3) != 2;
                int force = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    MessageComposablesKt.theme(false, false, ComposableLambdaKt.rememberComposableLambda(-148891317, true, new CriteriaSectionLambda(this.fragment, 1), impl, 54), impl, 384, 3);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (changedFlags & 3) != 2;
                int force = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    AdViewCriteriaFragment fragment = this.fragment;
                    // The view model is read through the fragment's lazy holder each time this
                    // body runs. A null state skips all rendering and remembering below.
                    AdViewCriteriaState value = (AdViewCriteriaState) EnumEntriesFactory.collectAsState(((AdViewDynamicViewModel) fragment.viewModelLazy.getValue()).getLiveState(), impl, 0).getValue();
                    if (value != null) {
                        // A width of at least 600 selects mode 2, otherwise mode 1.
                        boolean wide = StringResources.current(impl).sizeClass.isAtLeast(600);
                        int mode;
                        if (wide) {
                            mode = 2;
                        } else {
                            if (wide) {
                                throw new NoWhenBranchMatchedException();
                            }
                            mode = 1;
                        }
                        // onSelect is remembered with no inputs, so one ActionInvoker is reused
                        // for as long as this slot exists.
                        Object remembered = impl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = new ActionInvoker(1);
                            impl.updateRememberedValue(remembered);
                        }
                        Function1 onSelect = (Function1) remembered;
                        // The non-short-circuit | makes both changedInstance calls run every time,
                        // so each input is recorded even when the first one already differs.
                        boolean inputsChanged = impl.changedInstance(fragment) | impl.changedInstance(value);
                        Object action = impl.rememberedValue();
                        // The action is rebuilt whenever the fragment or the collected state
                        // instance changes, so it always carries the current state.
                        if (inputsChanged || action == empty) {
                            action = new BoundAction(11, fragment, value);
                            impl.updateRememberedValue(action);
                        }
                        // The fifth argument is the modifier slot in criteriaContent, which is
                        // null here.
                        AdCriteriaKt.criteriaContent(value, mode, onSelect, (Function0) action, null, impl, 384, 16);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
