/*
 * Composable stock-view content whose role is fixed by classId. With id 0 it puts the themed
 * wrapper around a remembered copy with id 1; any other id observes the stock state and renders
 * it. Both share only the fragment, whose view models supply the state and, when there are
 * variants, the selection check. Each branch skips its group when the composer reports nothing to
 * redraw.
 */
package adview3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.jalnodor.EnumEntriesFactory;

import app.ui.compose15.TextResolver;

import app.ui4.LiveDataKt;

import app.obrarex.variants.WelnoZaViewModel;

import fr.ixvator.features.adview.verticals.bdc.stock.AdViewStockFragment;

import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

public final class AdViewStockContent implements Function2 {
    public final int $r8$classId;
    public final AdViewStockFragment f$0;

    public AdViewStockContent(AdViewStockFragment adViewStockFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = adViewStockFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the content only when the composer cannot skip this group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new instance with id 1 keeps the same fragment, so the themed content
                    // reads the same view models as this one.
                    MessageComposablesKt.themed(false, false, ComposableLambdaKt.rememberComposableLambda(968178884, true, new AdViewStockContent(this.f$0, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AdViewStockFragment adViewStockFragment = this.f$0;
                    // Reads the latest stock state from the stock view model; when it is null
                    // nothing is drawn.
                    AdViewStockState adViewStockState = (AdViewStockState) EnumEntriesFactory.observeAsState(LiveDataKt.distinct(((AdViewStockViewModel) adViewStockFragment.stockViewModel.getValue()).stockState), composerImpl2, 0).getValue();
                    if (adViewStockState != null) {
                        if (adViewStockState.hasVariants) {
                            // Writes into the observed state object before rendering, so the flag
                            // shown matches the counter view model at this recomposition. Without
                            // variants the flag is left as it was.
                            adViewStockState.isSelectionComplete = ((WelnoZaViewModel) adViewStockFragment.stockCounterViewModel.getValue()).hasValidSelection();
                        }
                        TextResolver.show(adViewStockState, composerImpl2, 0);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
