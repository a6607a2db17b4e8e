package app.discovery.compose;

import Y0.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import fr.ixvator.discovery.ui.DiscoveryScreenKt;
import fr.ixvator.discovery.ui.DiscoveryViewModel;
import he0.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda that forwards its captured state to DiscoveryScreen.
 */
public final class DiscoveryAction implements Function2 {

    public final Navigators stateStore;
    public final k_2 stateA;
    public final k_2 stateB;
    public final k_2 stateC;
    public final Function2 reducer;
    public final r_2 resources;
    public final DiscoveryViewModel viewModel;

    /**
     * The version parameter is accepted but not stored.
     */
    public DiscoveryAction(
            Navigators stateStore,
            k_2 stateA,
            k_2 stateB,
            k_2 stateCParam,
            Function2 reducer,
            r_2 resources,
            DiscoveryViewModel viewModel,
            int version
    ) {
        this.stateStore = stateStore;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateCParam;
        this.reducer = reducer;
        this.resources = resources;
        this.viewModel = viewModel;
    }

    /**
     * obj is the Composer. updateChangedFlags(1) passes the changed-flags value that
     * DiscoveryScreen receives as its last argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int h = RecomposeScopeImplKt.updateChangedFlags(1);
        DiscoveryScreenKt.DiscoveryScreen(this.stateStore, this.stateA, this.stateB, this.stateC, this.reducer, this.resources, this.viewModel, composer, h);
        return Unit.INSTANCE;
    }
}
