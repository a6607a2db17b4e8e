/*
 * Holds one profile info value and re-runs one of two sections with it. When switchIndex is 0 it
 * draws the description section, and any other value draws the company section. Both calls get the
 * same info and the stored changed flags, with the lowest bit set through updateChangedFlags.
 */
package app.ui.composeblocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProSections;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState;

import kotlin.jvm.functions.Function2;

public final class ProInfoContentLambda implements Function2 {
    public final int switchIndex;
    public final AdViewCgProfileProUiState.AdViewCgProfileProInfo info;
    public final int changedFlags;

    public ProInfoContentLambda(AdViewCgProfileProUiState.AdViewCgProfileProInfo info, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.info = info;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Integer) changed).intValue());
    }

    public final Object invoke(Composer composer, int changed) {
        switch (switchIndex) {
            case 0:
                AdViewCgProfileProSections.DescriptionSection(
                    info,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            // Any non-zero switchIndex, including negative ones, lands here.
            default:
                AdViewCgProfileProSections.CompanySection(
                    info,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
