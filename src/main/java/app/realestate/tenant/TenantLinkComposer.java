package app.realestate.tenant;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.features.dralatra.model.TenantLandlordLink;

import he0.n_2;

/**
 * Lambda delegating to SharingLinkItems composables.
 */
public final class TenantLinkComposer implements n_2 {

    /**
     * Chooses which SharingLinkItems composable is drawn: 0 draws the share section, any other
     * value the status row.
     */
    public final int kind;
    public final TenantLandlordLink link;
    public final r_2 modifier;
    /**
     * The stored changed flags are reused instead of the incoming argument, because this lambda is
     * a restart of an earlier call.
     */
    public final int changedFlags;

    public TenantLinkComposer(TenantLandlordLink link, r_2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.link = link;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return TenantLinkComposer.invoke(link, modifier, (l) composer, changedFlags);
            default:
                return TenantLinkComposer.invoke2(link, modifier, (l) composer, changedFlags);
        }
    }

    private static A_2 invoke(TenantLandlordLink link, r_2 modifier, l composer, int changedFlags) {
        // The low bit is forced on so the restarted call is not skipped as unchanged.
        SharingLinkItems.ShareLinkSection(link, modifier, composer, w_2.z(changedFlags | 1));
        return A_2.a;
    }

    private static A_2 invoke2(TenantLandlordLink link, r_2 modifier, l composer, int changedFlags) {
        // The same forced bit applies here, so the status row always recomposes when restarted.
        SharingLinkItems.LinkStatusRow(link, modifier, composer, w_2.z(changedFlags | 1));
        return A_2.a;
    }
}
