package app.daltador;

import T0.e_2;

import fr.ixvator.features.dashboardproads.ui.details.DetailsScreenContent;

public abstract class DashboardComposables {
    /**
     * Shared composable lambda, created once when the class loads.
     */
    public static final e_2 holder;

    static {
        DetailsScreenContent detailsScreenContent = new DetailsScreenContent(12);
        holder = new e_2(detailsScreenContent, false, 481823892);
    }
}
