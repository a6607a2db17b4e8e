/*
 * Holds every argument of one VoucherShippingCard.Show call and replays it when invoked with a
 * Composer. The constructor copies its sixteen arguments into final fields. invoke passes fourteen
 * of them to Show in constructor order, then the Composer, the changed mask with bit 0 set via
 * updateChangedFlags, and the default mask unchanged.
 */
package app.pelrotix.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.delivery6.Coordinates2;
import app.ui.support.VoucherShippingCard;

import fr.ixvator.features.pelrotix.models.QRCode;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only the first invoke argument is read, as the Composer; the second is ignored.
 */
public final class QrCodeLambda implements Function2 {
    public final Function3 $content;
    public final Integer $badgeCount;
    public final Function0 $onAction;
    public final Function1 $onPrimaryAction;
    public final Function1 $onSecondaryAction;
    public final QRCode $qrCode;
    public final boolean $showLabel;
    public final String $subtitle;
    public final String $titleRes;
    public final int $titleRes$1;
    public final String $titleRes$2;
    public final Coordinates2 $titleRes$3;
    public final Modifier $modifier;
    public final String $footerText;
    /**
     * Caller's changed mask. invoke ORs in bit 0 (8 becomes 9) before
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $change;
    /**
     * Default-parameter mask, forwarded to Show as is.
     */
    public final int $default;

    /**
     * Parameter order matches Show's, not the field declaration order, so invoke passes the fields
     * straight through. titleRes2, titleRes1 and coordinates2 fill $titleRes$2, $titleRes$1 and
     * $titleRes$3.
     */
    public QrCodeLambda(String titleRes, boolean showLabel, String subtitle, String titleRes2, Integer badgeCount, int titleRes1, Coordinates2 coordinates2, Function0 onAction, Function1 onPrimaryAction, Function1 onSecondaryAction, Function3 content, Modifier modifier, QRCode qrCode, String footerText, int change, int defaults) {
        this.$titleRes = titleRes;
        this.$showLabel = showLabel;
        this.$subtitle = subtitle;
        this.$titleRes$2 = titleRes2;
        this.$badgeCount = badgeCount;
        this.$titleRes$1 = titleRes1;
        this.$titleRes$3 = coordinates2;
        this.$onAction = onAction;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$content = content;
        this.$modifier = modifier;
        this.$qrCode = qrCode;
        this.$footerText = footerText;
        this.$change = change;
        this.$default = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$change | 1);
        int defaultFlags = this.$default;
        VoucherShippingCard.Show(this.$titleRes, this.$showLabel, this.$subtitle, this.$titleRes$2, this.$badgeCount, this.$titleRes$1, this.$titleRes$3, this.$onAction, this.$onPrimaryAction, this.$onSecondaryAction, this.$content, this.$modifier, this.$qrCode, this.$footerText, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
