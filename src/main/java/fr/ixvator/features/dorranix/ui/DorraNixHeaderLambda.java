/*
 * Captures the arguments of one CompanyContent call so it can be repeated with a new Composer.
 * invoke needs only the Composer and passes the stored values in constructor order.
 */
package fr.ixvator.features.dorranix.ui;

import androidx.compose.runtime.Composer;

import fr.ixvator.features.dorranix.ui.model.CompanyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DorraNixHeaderLambda implements Function2 {
    public final Function0<Unit> $onAddAccount;
    public final Function0<Unit> $onManage;
    public final Function0<Unit> $onSelect;
    public final kotlin.jvm.functions.Function1 $content;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $count;
    public final float $elevation;
    public final boolean $enabled;
    public final String $siret;
    public final CompanyState.SwitchAccountState $switchState;
    public final String $title;

    // The last argument is not kept.
    public DorraNixHeaderLambda(int count, float elevation, boolean enabled, String siret, String title, CompanyState.SwitchAccountState switchAccountState, Function0<Unit> onSelect, Function0<Unit> onAddAccount, Function0<Unit> onManage, kotlin.jvm.functions.Function1 content, androidx.compose.ui.Modifier modifier, int changed) {
        this.$count = count;
        this.$elevation = elevation;
        this.$enabled = enabled;
        this.$siret = siret;
        this.$title = title;
        this.$switchState = switchAccountState;
        this.$onSelect = onSelect;
        this.$onAddAccount = onAddAccount;
        this.$onManage = onManage;
        this.$content = content;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // No flags are stored, so every replay passes updateChangedFlags(1) whatever the caller's
        // original flags were, and supplies no default mask.
        CompanyCardKt.CompanyContent(this.$count, this.$elevation, this.$enabled, this.$siret, this.$title, this.$switchState, this.$onSelect, this.$onAddAccount, this.$onManage, this.$content, this.$modifier, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
