/*
 * Compose content lambda whose behaviour is picked by kind. Kind 0 opens a content dialog whose
 * body is a fresh TransportsContent of kind 1 over the same fragment, so the two variants work as
 * outer and inner layers. Any other kind reads the fragment's view model, collects its items flow
 * with lifecycle awareness, and draws the transports map only when the list is non-empty. Both
 * variants return Unit and skip their work when the composer reports nothing to redo.
 */
package adview.transports;

import app.compose.runtime.ComposeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import fr.ixvator.features.adview.verticals.common.transports.AdViewTransportsFragment;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.dispatch10.MessageComposablesKt;

import ad.viewmodel.flow.MapTransportsContent;

import app.lifecycle.compose.LifecycleFlowCollectors;

import lambdas.ComposableLambdas;

import util.checks.Preconditions;

public final class TransportsContent implements Function2 {
    public final int kind;
    public final AdViewTransportsFragment fragment;

    public TransportsContent(AdViewTransportsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                // Low two bits of changed equal to 2 mean the caller saw no change, letting the
                // composer skip; bit 0 goes in as the force flag.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.shouldExecute(shouldRun, changed & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdas.create(1732170240, new TransportsContent(fragment, 1), $composer), $composer, 384, 3);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl $composer3 = (ComposerImpl) composer;
                if ($composer3.shouldExecute(shouldRun, changed & 1)) {
                    FindLabelContinuation findLabelContinuation = (FindLabelContinuation) fragment.viewModel.getValue();
                    ComposeState itemsAsState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(findLabelContinuation.items, $composer3, 0);
                    // An empty list still opens and closes a group, under a different key, so
                    // group structure stays balanced without drawing the map.
                    if (!((List) itemsAsState.getValue()).isEmpty()) {
                        $composer3.startReplaceGroup(-948314932);
                        MapTransportsContent.TransportsMapContainer(0, 2, Preconditions.asCollection((List) itemsAsState.getValue()), $composer3, null);
                    } else {
                        $composer3.startReplaceGroup(-949693502);
                    }
                    $composer3.endGroup(false);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
