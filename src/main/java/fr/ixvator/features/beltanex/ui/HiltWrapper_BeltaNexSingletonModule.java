package fr.ixvator.features.beltanex.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt installs this wrapper so the bindings of BeltaNexSingletonModule reach the
 * application-wide SingletonComponent.
 */
@Module(
  includes = BeltaNexSingletonModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BeltaNexSingletonModule.class
)
public final class HiltWrapper_BeltaNexSingletonModule {
}
