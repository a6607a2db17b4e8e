/*
 * Function2 that renders one list section. invoke casts its first argument to a Composer and
 * passes the stored items and modifier to a composable chosen by kind, then returns Unit. The
 * second argument is never read.
 */
package app.listing.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.support.ItemListComposables;

import app.dispatch8.PickupOpeningScheduleSection;

import advantages.DravoVelComponents;

import app.adview.realestate.ProfitabilityCriteriaContent;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;

    /**
     * The first int is discarded. Kind alone picks the composable, and any kind above 5 or below 0
     * behaves like 5.
     */
    public DispatchLambda(int i, int kind, Modifier modifier, List targetItems) {
        this.kind = kind;
        this.items = targetItems;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, and 5 or more pass 49 to updateChangedFlags, while kinds 2 to 4 pass
                // 1, so the flag value depends on which composable is called.
                int z = RecomposeScopeImplKt.updateChangedFlags(49);
                RentalProfileScreenKt.renderAdditionalIncomes(this.items, this.modifier, composer, z);
                break;
            case 1:
                int z2 = RecomposeScopeImplKt.updateChangedFlags(49);
                PickupOpeningScheduleSection.renderOpeningSchedule(this.items, this.modifier, composer, z2);
                break;
            case 2:
                int z3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemListComposables.ItemList(this.items, this.modifier, composer, z3);
                break;
            case 3:
                int z4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kinds 3 and 4 both render SyroMex with identical arguments.
                DravoVelComponents.SyroMex(this.items, this.modifier, composer, z4);
                break;
            case 4:
                int z5 = RecomposeScopeImplKt.updateChangedFlags(1);
                DravoVelComponents.SyroMex(this.items, this.modifier, composer, z5);
                break;
            case 5:
                int z6 = RecomposeScopeImplKt.updateChangedFlags(49);
                // Case 5 and the default branch are identical, so a negative kind also reaches
                // ProgramItemsList.
                ProfitabilityCriteriaContent.ProgramItemsList(this.items, this.modifier, composer, z6);
                break;
            default:
                int z7 = RecomposeScopeImplKt.updateChangedFlags(49);
                ProfitabilityCriteriaContent.ProgramItemsList(this.items, this.modifier, composer, z7);
                break;
        }
        return Unit.INSTANCE;
    }
}
