package fr.ixvator.features.jallemex;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper that installs JalleMexModule into the singleton component, making the navigator
 * binding visible to every Hilt component.
 */
@Module(
    includes = {
        JalleMexModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = JalleMexModule.class
)
public final class HiltWrapper_JalleMexModule {
}
