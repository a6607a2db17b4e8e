/*
 * Packages the arguments of the DiscoveryScreen composable into a two-argument function object.
 * The fields are set once in the constructor and read unchanged on every invoke, which forwards
 * them to DiscoveryScreen along with the Composer it is handed.
 */
package app.discovery.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import fr.ixvator.discovery.ui.DiscoveryScreenKt;
import fr.ixvator.discovery.ui.DiscoveryViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscoveryAction implements Function2 {

    public final Navigators stateStore;
    public final Function1 stateA;
    public final Function1 stateB;
    public final Function1 stateC;
    public final Function2 reducer;
    public final Modifier resources;
    public final DiscoveryViewModel viewModel;

    public DiscoveryAction(
            Navigators stateStore,
            Function1 stateA,
            Function1 stateB,
            Function1 stateC,
            Function2 reducer,
            Modifier resources,
            DiscoveryViewModel viewModel,
            int version
    ) {
        this.stateStore = stateStore;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.reducer = reducer;
        this.resources = resources;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read; anything other than a Composer makes the cast throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        // The changed flags pass through RecomposeScopeImplKt.updateChangedFlags before reaching
        // DiscoveryScreen.
        DiscoveryScreenKt.DiscoveryScreen(this.stateStore, this.stateA, this.stateB, this.stateC, this.reducer, this.resources, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
