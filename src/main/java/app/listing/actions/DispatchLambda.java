package app.listing.actions;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import app.ui.support.ItemListComposables;

import app.dispatch8.PickupOpeningScheduleSection;

import advantages.DravoVelComponents;

import app.adview.realestate.ProfitabilityCriteriaContent;

import he0.n_2;

import java.util.List;

/**
 * Composable callback over a list; kind selects which list renderer draws the items.
 */
public final class DispatchLambda implements n_2 {
    public final int kind;
    public final r_2 modifier;
    public final List items;

    /**
     * The first int argument is ignored.
     */
    public DispatchLambda(int i, int kind, r_2 modifier2, List targetItems) {
        this.kind = kind;
        this.items = targetItems;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        l composer = (l) p0;
        switch (i) {
            case 0:
                // Kinds 0, 1, 5 and other values pass flags derived from 49, while kinds 2 to 4
                // use 1.
                int z = w_2.z(49);
                RentalProfileScreenKt.renderAdditionalIncomes(this.items, this.modifier, composer, z);
                break;
            case 1:
                int z2 = w_2.z(49);
                PickupOpeningScheduleSection.renderOpeningSchedule(this.items, this.modifier, composer, z2);
                break;
            case 2:
                int z3 = w_2.z(1);
                ItemListComposables.ItemList(this.items, this.modifier, composer, z3);
                break;
            case 3:
                int z4 = w_2.z(1);
                DravoVelComponents.SyroMex(this.items, this.modifier, composer, z4);
                break;
            case 4:
                int z5 = w_2.z(1);
                DravoVelComponents.SyroMex(this.items, this.modifier, composer, z5);
                break;
            case 5:
                int z6 = w_2.z(49);
                ProfitabilityCriteriaContent.ProgramItemsList(this.items, this.modifier, composer, z6);
                break;
            default:
                int z7 = w_2.z(49);
                ProfitabilityCriteriaContent.ProgramItemsList(this.items, this.modifier, composer, z7);
                break;
        }
        return Unit.a;
    }
}
