package fr.ixvator.repositories.cymetro.internal.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs CymeTroRepositoryModule into ViewModelComponent, so these bindings can be
 * injected into ViewModels. Removing this wrapper leaves them unbound there.
 */
@OriginatingElement(
    topLevelClass = CymeTroRepositoryModule.class
)
@dagger.Module(
    includes = {
        CymeTroRepositoryModule.class
    }
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_CymeTroRepositoryModule {
}
