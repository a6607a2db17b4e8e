/*
 * Captures the data and callbacks of a company card and, when invoked with a composer and a
 * changed mask, lets ComposerImpl.shouldExecute decide between drawing and skipping. When drawing,
 * it passes every captured value, in constructor order, to CompanyContent with a full-width
 * modifier. Otherwise it asks the composer to skip the rest of the group. The fields are final, so
 * every invocation draws the same values.
 */
package fr.ixvator.features.dorranix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import fr.ixvator.features.dorranix.ui.model.CompanyState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambda that renders {@link CompanyCardKt#CompanyContent} at full width, or skips
 * when the composer allows it.
 */
public final class SwitchAccountContentLambda implements Function2 {
    public final int size;
    public final float rating;
    public final boolean verified;
    public final String name;
    public final String location;
    public final CompanyState.SwitchAccountState switchAccountState;
    public final Function0 onProfileClick;
    public final Function0 onCallClick;

    public final Function0 onMoreClick;
    public final Function1 onSwitch;

    public SwitchAccountContentLambda(int size, float rating, boolean verified, String name, String location, CompanyState.SwitchAccountState switchAccountState, Function0 onProfileClick, Function0 onCallClick, Function0 onMoreClick, Function1 onSwitch) {
        this.size = size;
        this.rating = rating;
        this.verified = verified;
        this.name = name;
        this.location = location;
        this.switchAccountState = switchAccountState;
        this.onProfileClick = onProfileClick;
        this.onCallClick = onCallClick;
        this.onMoreClick = onMoreClick;
        this.onSwitch = onSwitch;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This mask is actually used, unlike in the sibling lambdas. The cast is to Integer, so
        // any other Number type throws ClassCastException.
        int changedFlags = ((Integer) changedArg).intValue();
        // True unless the two low bits equal exactly 2. For example, masks 2 and 6 give false,
        // while 0, 1 and 3 give true.
        boolean updateChangedFlags = (changedFlags & 3) != 2;
        // The low bit alone, 0 or 1, is passed as the second argument to shouldExecute.
        int intValue = changedFlags & 1;

        // The cast requires ComposerImpl, so a Composer of any other class fails here before
        // anything is drawn.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(updateChangedFlags, intValue)) {
            // Always starts from the default companion modifier. No caller modifier is captured,
            // so callers cannot change the width rule.
            Modifier modifier = SizeKt.fillMaxWidth(app.compose.ui.ModifierCompanion.DEFAULT, 1.0F);
            // Passes a literal 0 as the changed mask instead of deriving one from changedArg.
            CompanyCardKt.CompanyContent(
                    size,
                    rating,
                    verified,
                    name,
                    location,
                    switchAccountState,
                    onProfileClick,
                    onCallClick,
                    onMoreClick,
                    onSwitch,
                    modifier,
                    composerImpl,
                    0
            );
        } else {
            // When skipping, CompanyContent is not called and no captured callback is touched.
            composerImpl.skipRemaining();
        }
        return Unit.INSTANCE;
    }
}
