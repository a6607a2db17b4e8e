package fr.ixvator.repositories.zalvavik.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import fr.ixvator.repositories.zalvavik.ZalvaVikRepositoryModule;

/**
 * {@link fr.ixvator.repositories.zalvavik.injection.ZalvaVikRepositoryModule}'s Hilt wrapper module
 */
@dagger.Module(
    includes = ZalvaVikRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ZalvaVikRepositoryModule.class
)
public final class HiltWrapper_ZalvaVikRepositoryModule {
}
