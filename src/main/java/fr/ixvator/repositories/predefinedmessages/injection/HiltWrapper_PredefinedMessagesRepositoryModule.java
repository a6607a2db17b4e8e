package fr.ixvator.repositories.predefinedmessages.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * {@link fr.ixvator.repositories.predefinedmessages.injection.PredefinedMessagesRepositoryModule}'s Hilt wrapper module
 */
@dagger.Module(
    includes = PredefinedMessagesRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PredefinedMessagesRepositoryModule.class
)
public final class HiltWrapper_PredefinedMessagesRepositoryModule {
}
