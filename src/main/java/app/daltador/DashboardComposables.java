package app.daltador;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import fr.ixvator.features.dashboardproads.ui.details.DetailsScreenContent;

public abstract class DashboardComposables {
    /**
     * Shared composable lambda, created once when the class loads.
     */
    public static final ComposableLambda holder;

    static {
        DetailsScreenContent detailsScreenContent = new DetailsScreenContent(12);
        holder = ComposableLambdaKt.composableLambdaInstance(481823892, false, detailsScreenContent);
    }
}
