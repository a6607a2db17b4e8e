/*
 * Callback that, when invoked, updates the selection in the GalneMexProgressViewModel state to
 * match the screen the NavController currently shows. It reads the current destination's route,
 * maps the route to a ProCreationField, and writes a new GalneMexState through a compare-and-set
 * retry loop on the view model's mutableState. When the step is not in stepEntries, kind 0 falls
 * back to AccountSelection and any other kind falls back to ParticularSelection. It always returns
 * Unit.
 */
package galnemex.ui;

import navigation.NavController;

import navigation.NavDestination;

import kotlin.Unit;

import app.flow3.MutableStateFlow2;

import fr.ixvator.features.galnemex.GalneMexActivity;

import fr.ixvator.features.galnemex.GalneMexProgressViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

public final class MeltaRexSubmitAction implements Function0 {
    public final int kind;
    public final NavController host;
    public final GalneMexActivity activity;

    public MeltaRexSubmitAction(NavController host, GalneMexActivity activity, int kind) {
        this.kind = kind;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        GalneMexActivity activity = this.activity;
        NavController navController = this.host;
        // The two branches differ only in the fallback selection chosen at their ternary.
        switch (kind) {
            case 0:
                int i2 = GalneMexActivity.$stable;
                // With no current destination, or a destination without a route, there is nothing
                // to map, so the state is left untouched.
                NavDestination navDestinationG = navController.backStack.currentDestination();
                if (navDestinationG != null) {
                    String route = (String) navDestinationG.arguments.route;
                    if (route != null) {
                        GalneMexProgressViewModel viewModel = activity.getViewModel();
                        MutableStateFlow2 mutableStateFlow2 = viewModel.mutableState;
                        Object value;
                        GalneMexState galneMexState;
                        ProCreationSelection selection;
                        // Read-compute-CAS loop: if another writer changes mutableState between
                        // getValue and compareAndSet, the CAS fails and the selection is
                        // recomputed from the fresh value, so no concurrent update is overwritten.
                        do {
                            value = mutableStateFlow2.getValue();
                            galneMexState = (GalneMexState) value;
                            ImmutableList immutableList = viewModel.stepEntries;
                            ProCreationField proCreationFieldFindStepByRoute = GalneMexProgressViewModel.findStepByRoute(route);
                            // An unknown route leaves the loop without writing, so the previous
                            // selection stays.
                            if (proCreationFieldFindStepByRoute == null) {
                                break;
                            } else {
                                boolean zContains = immutableList.contains(proCreationFieldFindStepByRoute);
                                // Example: a route whose step is in stepEntries takes
                                // getAccountCreatorStep(), while a step outside that list gets
                                // AccountSelection.instance.
                                selection = zContains ? viewModel.getAccountCreatorStep() : AccountSelection.instance;
                            }
                        } while (!mutableStateFlow2.compareAndSet(value, GalneMexState.copy$default(galneMexState, false, selection, null, 5)));
                    }
                }
                break;
            default:
                int i3 = GalneMexActivity.$stable;
                NavDestination navDestinationG2 = navController.backStack.currentDestination();
                if (navDestinationG2 != null) {
                    String route = (String) navDestinationG2.arguments.route;
                    if (route != null) {
                        GalneMexProgressViewModel viewModel2 = activity.getViewModel();
                        MutableStateFlow2 mutableStateFlow22 = viewModel2.mutableState;
                        Object value;
                        GalneMexState galneMexState;
                        ProCreationSelection selection;
                        do {
                            value = mutableStateFlow22.getValue();
                            galneMexState = (GalneMexState) value;
                            ImmutableList immutableList2 = viewModel2.stepEntries;
                            ProCreationField proCreationFieldFindStepByRoute2 = GalneMexProgressViewModel.findStepByRoute(route);
                            if (proCreationFieldFindStepByRoute2 == null) {
                                break;
                            } else {
                                boolean zContains2 = immutableList2.contains(proCreationFieldFindStepByRoute2);
                                // Same rule as kind 0, but a step outside stepEntries gets
                                // ParticularSelection.instance.
                                selection = zContains2 ? viewModel2.getAccountCreatorStep() : ParticularSelection.instance;
                            }
                        } while (!mutableStateFlow22.compareAndSet(value, GalneMexState.copy$default(galneMexState, false, selection, null, 5)));
                    }
                }
                break;
        }
        return unit;
    }
}
