package app.di2;

import adview.zensatix.ZensaTixViewModel;
import app.contract.CallbackMarker;

/**
 * Builds a ZensaTixViewModel for a scope; every dependency except renveLioSourceProvider is
 * freshly created by the component.
 */
public final class ModelFactory {
    public final SwitchingProvider owner;

    public ModelFactory(
            SwitchingProvider provider
    ) {
        owner = provider;
    }

    public final ZensaTixViewModel createModel(
            CallbackMarker scope
    ) {
        AppComponent component = owner.component;
        // Argument order must match the ZensaTixViewModel constructor exactly.
        return new ZensaTixViewModel(
                scope,
                component.createVisualSimilarRepository(),
                component.renveLioSourceProvider.get(),
                component.createFlowCoordinator(),
                component.createLoginRepositoryV1(),
                component.createPdRepository(),
                component.createCollectorUseCase()
        );
    }
}
