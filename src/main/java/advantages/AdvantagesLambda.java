/*
 * Composable content for the fragment, held in one Function2 class whose kind field picks the body
 * to run. Kind 0 wraps the content in AppTheme and passes a kind-1 instance as the theme's
 * content. Any other kind collects the view model's item flow as state, starting from an empty
 * list, and renders it as an AdvantagesList with medium horizontal padding. Both bodies skip their
 * work when the composer reports their inputs unchanged.
 */
package advantages;

import androidx.compose.foundation.layout.PaddingKt;

import app.carousel.Dimens;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.jalnodor.EnumEntriesFactory;
import app.theme.AppThemeKt;

import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment;

import java.util.List;

public final class AdvantagesLambda implements Function2 {
    public final int kind;
    public final DaldaVelCompanyAdvantagesFragment this$0;

    /**
     * kind selects the body that invoke runs; the fragment supplies the view model that kind 1
     * reads.
     */
    public AdvantagesLambda(DaldaVelCompanyAdvantagesFragment daldaVelCompanyAdvantagesFragment, int kind) {
        this.kind = kind;
        this.this$0 = daldaVelCompanyAdvantagesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // changed carries the Compose change flags; its low two bits decide whether this group may
        // be skipped.
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // This is true unless the flags mark the group as stable and unchanged; for
                    // example changed = 2 gives false, which lets shouldExecute skip the group.
                    boolean z = (changed & 3) != 2;
                    int i = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        // The nested lambda is remembered under a fixed key, so recompositions
                        // keep the same kind-1 content instead of building a new one.
                        AppThemeKt.AppTheme(false, false,
                                ComposableLambdaKt.rememberComposableLambda(-1365147639, true, new AdvantagesLambda(this$0, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping leaves this group's previous output in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean z = (changed & 3) != 2;
                    int i = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        // The state starts as EmptyList, so the list renders empty until the flow
                        // emits its first value.
                        AdvantagesListKt.AdvantagesList(
                                (List) EnumEntriesFactory.collectAsState(((DynamicStoreViewModel) this$0.viewModel$delegate.getValue()).getCoroutineHolder(), EmptyList.INSTANCE, composerImpl, 48).getValue(),
                                PaddingKt.padding(Dimens.medium, 0.0F, 2, Modifier.Companion.instance), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
