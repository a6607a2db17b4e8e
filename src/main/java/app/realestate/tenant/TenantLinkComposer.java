/*
 * Two-argument composable lambda that renders one SharingLinkItems composable for a link and
 * modifier: kind 0 draws ShareLinkSection, and any other kind draws LinkStatusRow. The composer
 * comes from invoke. The changed argument is ignored, and the flags captured at construction are
 * used instead, so the result depends only on the stored link, modifier and flags.
 */
package app.realestate.tenant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.usecases.valtavo.model.TenantLandlordLink;

import kotlin.jvm.functions.Function2;

/**
 * Lambda delegating to SharingLinkItems composables.
 */
public final class TenantLinkComposer implements Function2 {

    public final int kind;
    public final TenantLandlordLink link;
    public final Modifier modifier;
    public final int changedFlags;

    public TenantLinkComposer(TenantLandlordLink link, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.link = link;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return TenantLinkComposer.invoke(link, modifier, (Composer) composer, changedFlags);
            default:
                return TenantLinkComposer.invoke2(link, modifier, (Composer) composer, changedFlags);
        }
    }

    private static Unit invoke(TenantLandlordLink link, Modifier modifier, Composer composer, int changedFlags) {
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them, e.g. 4
        // becomes 5; the other branch applies the same transform.
        SharingLinkItems.ShareLinkSection(link, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    private static Unit invoke2(TenantLandlordLink link, Modifier modifier, Composer composer, int changedFlags) {
        SharingLinkItems.LinkStatusRow(link, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
