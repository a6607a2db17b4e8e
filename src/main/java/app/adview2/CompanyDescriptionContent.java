/*
 * Renders a company description inside the app theme, with id choosing the level. Id 0 is the
 * outer wrapper and places a remembered id 1 instance inside AppTheme. Any other id collects the
 * view model's description as state and shows it as padded DescriptionText. While the description
 * is null it shows nothing.
 */
package app.adview2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.jalnodor.EnumEntriesFactory;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import designsystem.DescriptionTextKt;

import dimens.Spacing;

import fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class CompanyDescriptionContent implements Function2 {
    public final int id;
    public final DaldaVelCompanyDescriptionFragment fragment;

    public CompanyDescriptionContent(DaldaVelCompanyDescriptionFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.id;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (id) {
            case 0:
                {
                    // With changed = 2 the low two bits equal 2, so shouldRender is false and
                    // forced is 0, which lets the composer skip; changed = 3 gives true and 1.
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // A new id 1 instance serves as the inner content, so one class covers
                        // both levels; the lambda is remembered under its fixed key across
                        // recompositions.
                        AppThemeKt.AppTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-310262017, true, new CompanyDescriptionContent(fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // Collecting the description as state means a new value recomposes this
                        // block.
                        String description = (String) EnumEntriesFactory.collectAsState(((DaldaVelCompanyDescriptionViewModel) fragment.viewModelLazy.getValue()).description, composerImpl, 0).getValue();
                        // Each branch opens a replace group with its own key, so switching between
                        // null and text swaps content instead of reusing the other branch's slots;
                        // the single endReplaceGroup closes whichever group was opened.
                        if (description == null) {
                            composerImpl.startReplaceGroup(-246003485);
                        } else {
                            composerImpl.startReplaceGroup(-246003484);
                            DescriptionTextKt.DescriptionText(0, composerImpl, androidx.compose.foundation.layout.d_2.g(Y0.o_2.b, Spacing.contentPadding), description);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
