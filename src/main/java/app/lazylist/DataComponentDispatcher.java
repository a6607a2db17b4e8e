/*
 * Restarts one of eight list composables. Each gets the same ImmutableList, Modifier and Function1
 * handler. invoke casts its first argument to a Composer and passes the stored flags, with the low
 * bit set, through updateChangedFlags. The second invoke argument is never read. The three
 * constructors differ only in argument order and in whether the kind is given; the four-argument
 * one always sets kind 0.
 */
package app.lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pros.ProsSelectionComposables;
import app.ui.compose15.SelroTecComposables;
import app.ui.support.SectorsScreenKt;
import app.injection2.SearchComponents;
import app.pickup.map2.RenbeLioComposablesKt;
import app.holidays.actions.HostHolidaysScreens;
import negotiation.bundle.ui.NegotiationBundleKt;
import zenvalix.compose.ZenvaLixUiKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Restart lambda for list composables taking an ImmutableList, a modifier and a handler; $kind
 * picks the target and any unlisted value goes to ZenvaLix BundleItemList.
 */
public final class DataComponentDispatcher implements Function2 {
    /**
     * Callback that is forwarded unchanged to whichever composable $kind selects.
     */
    public final Function1 $handler;
    // Selects which composable this lambda restarts.
    public final int $kind;
    /**
     * $modifier holds the list and $this_apply holds the Modifier. Keep this swap in mind when you
     * add or reorder arguments.
     */
    public final ImmutableList $modifier;
    public final Modifier $this_apply;
    /**
     * Changed flags captured from the original call. invoke ORs in 1 before updateChangedFlags, so
     * 6 becomes 7 and 7 stays 7.
     */
    public final int $$changedFlags;

    /**
     * Always restarts kind 0, SelroTecComposables.UserBadges.
     */
    public DataComponentDispatcher(ImmutableList immutableList, Modifier modifier, Function1 handler, int i2) {
        $kind = 0;
        $handler = handler;
        $modifier = immutableList;
        $this_apply = modifier;
        $$changedFlags = i2;
    }

    /**
     * Takes Modifier before Function1 and the kind as i3. The constructor at the end of the class
     * takes them in the opposite order but fills the same fields.
     */
    public DataComponentDispatcher(ImmutableList immutableList, Modifier modifier, Function1 handler, int i2, int i3) {
        $kind = i3;
        $this_apply = modifier;
        $modifier = immutableList;
        $handler = handler;
        $$changedFlags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.$kind;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0:
                // Every target takes flags, list, composer, Modifier and then handler. That order
                // differs from all three constructors.
                SelroTecComposables.UserBadges(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
            case 1:
                ProsSelectionComposables.ProsSelectionList(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
            case 2:
                SectorsScreenKt.sectorList(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
            case 3:
                NegotiationBundleKt.BundleItemList(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
            case 4:
                HostHolidaysScreens.renderAdsList(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
            case 5:
                SearchComponents.FilterChips(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
            case 6:
                RenbeLioComposablesKt.AddressesList(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
            default:
                ZenvaLixUiKt.BundleItemList(RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1), $modifier, composer, $this_apply, $handler);
                break;
        }
        return Unit.INSTANCE;
    }

    public DataComponentDispatcher(ImmutableList immutableList, Function1 handler, Modifier modifier, int i2, int i3) {
        $kind = i3;
        $modifier = immutableList;
        $handler = handler;
        $this_apply = modifier;
        $$changedFlags = i2;
    }
}
