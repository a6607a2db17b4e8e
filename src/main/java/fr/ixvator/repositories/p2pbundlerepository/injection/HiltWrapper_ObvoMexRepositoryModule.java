package fr.ixvator.repositories.p2pbundlerepository.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Makes ObvoMexRepositoryModule's bindings available from the singleton component.
 */
@OriginatingElement(
    topLevelClass = ObvoMexRepositoryModule.class
)
@Module(
    includes = ObvoMexRepositoryModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_ObvoMexRepositoryModule {
}
