/*
 * Captures every argument of one CompanyCard call so that call can be repeated later with a new
 * Composer. invoke needs only the Composer and passes the stored values back in the order they
 * were received.
 */
package fr.ixvator.features.dorranix.ui;

import androidx.compose.runtime.Composer;

import fr.ixvator.features.dorranix.ui.model.CompanyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DorraNixContentLambda implements Function2 {
    public final kotlin.jvm.functions.Function1 $content;
    public final int $count;
    public final float $elevation;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final Function0<Unit> $onSwitch;
    public final String $siret;
    public final CompanyState.SwitchAccountState $switchAccountState;
    public final String $title;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * These are the caller's Compose change and default masks; invoke sets the low bit of the
     * change mask and forwards the default mask unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public DorraNixContentLambda(String title, boolean enabled, String siret, float elevation, int count, Function0<Unit> onClick, Function0<Unit> onLongClick, androidx.compose.ui.Modifier modifier, CompanyState.SwitchAccountState switchAccountState, Function0<Unit> onSwitch, kotlin.jvm.functions.Function1 content, int changed, int defaults) {
        this.$title = title;
        this.$enabled = enabled;
        this.$siret = siret;
        this.$elevation = elevation;
        this.$count = count;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$switchAccountState = switchAccountState;
        this.$onSwitch = onSwitch;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Argument order must match CompanyCard's parameters. The three Function0 callbacks share
        // a type, so a swap here or in the constructor would compile but wire the wrong handler.
        // The low bit of the stored flags is set before updateChangedFlags processes them.
        CompanyCardKt.CompanyCard(this.$title, this.$enabled, this.$siret, this.$elevation, this.$count, this.$onClick, this.$onLongClick, this.$modifier, this.$switchAccountState, this.$onSwitch, this.$content, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
