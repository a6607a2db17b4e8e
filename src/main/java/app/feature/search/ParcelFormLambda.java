/*
 * Carries the arguments for ProfileComposables.ProfileBadges and replays that call when Compose
 * invokes it with a Composer and an Integer, returning Unit.
 */
package app.feature.search;

import app.badge.BadgeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.domain.verification.VerificationReason;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParcelFormLambda implements Function2 {
    public final boolean isPro;
    public final boolean isVerified;
    public final boolean isCurrentUser;
    public final String label;
    public final int count;
    public final VerificationReason verificationReason;
    public final boolean showVerification;
    public final BadgeState badgeState;
    public final boolean isLoading;
    public final Function1 function;
    public final Modifier modifier;
    /**
     * The second changed word. It goes through updateChangedFlags as stored, without bit 0 being
     * set as most of this package's lambdas do.
     */
    public final int changed1;

    /**
     * Each stored value is kept in a final field, so every invocation passes the same arguments.
     */
    public ParcelFormLambda(boolean isPro, boolean isVerified, boolean isCurrentUser, String label, int count, VerificationReason verificationReason, boolean showVerification, BadgeState badgeState, boolean isLoading, Function1 function, Modifier modifier, int changed, int changed1) {
        this.isPro = isPro;
        this.isVerified = isVerified;
        this.isCurrentUser = isCurrentUser;
        this.label = label;
        this.count = count;
        this.verificationReason = verificationReason;
        this.showVerification = showVerification;
        this.badgeState = badgeState;
        this.isLoading = isLoading;
        this.function = function;
        this.modifier = modifier;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first changed value is the fixed constant 7, not a stored field.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The arguments follow the field order from isPro to modifier, followed by the composer
        // and the two changed values.
        ProfileComposables.ProfileBadges(isPro, isVerified, this.isCurrentUser, label, count, verificationReason, showVerification, badgeState, isLoading, function, modifier, composer, $changed, $changed1);
        return Unit.INSTANCE;
    }
}
