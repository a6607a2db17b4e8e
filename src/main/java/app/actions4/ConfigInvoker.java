/*
 * Packs the arguments of a list composable into a Kotlin Function2 that Compose can call later
 * with a Composer and an Integer of changed flags. The constructor used fixes mode. Mode 0 renders
 * LocationComposables.LocationsList and mode 1 renders
 * NotificationCenterComposables.NotificationList. Both get the same stored list, callbacks,
 * modifier and boolean. Each call returns Unit.
 */
package app.actions4;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import notificationcenter.ui.NotificationCenterComposables;

public final class ConfigInvoker implements Function2 {
    // Selects the composable to invoke; set by the constructor used.
    public final int mode;
    public final ImmutableList target;
    public final boolean isFlagged;
    public final Function0 onEvent;
    public final Modifier scope;
    public final Function1 onResult;

    /**
     * The trailing flags int is not stored. Only the argument order, with Function1 before
     * Modifier, tells this constructor apart from the mode-1 one.
     */
    public ConfigInvoker(ImmutableList target, boolean isFlagged, Function0 onEvent, Function1 onResult, Modifier scope, int flags) {
        this.mode = 0;
        this.target = target;
        this.isFlagged = isFlagged;
        this.onEvent = onEvent;
        this.onResult = onResult;
        this.scope = scope;
    }

    public ConfigInvoker(ImmutableList target, boolean isFlagged, Function0 onEvent, Modifier scope, Function1 onResult, int flags) {
        this.mode = 1;
        this.target = target;
        this.isFlagged = isFlagged;
        this.onEvent = onEvent;
        this.scope = scope;
        this.onResult = onResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // The incoming Integer is only cast and null-checked through getClass. The callee
                // instead gets changed flags built from updateChangedFlags(1), so they are the
                // same on every call.
                Composer locationComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LocationComposables.LocationsList(RecomposeScopeImplKt.updateChangedFlags(1), this.target, locationComposer, this.scope, this.onEvent, this.onResult, this.isFlagged);
                return Unit.INSTANCE;
            // Every mode other than 0 lands here, though the constructors only ever set 1.
            default:
                Composer notificationComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                NotificationCenterComposables.NotificationList(RecomposeScopeImplKt.updateChangedFlags(1), this.target, notificationComposer, this.scope, this.onEvent, this.onResult, this.isFlagged);
                return Unit.INSTANCE;
        }
    }
}
