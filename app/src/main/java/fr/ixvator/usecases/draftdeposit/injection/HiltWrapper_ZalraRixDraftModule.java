package fr.ixvator.usecases.draftdeposit.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wraps ZalraRixDraftModule so its bindings are installed in the singleton component and
 * last for the whole application.
 */
@dagger.Module(includes = {
        ZalraRixDraftModule.class
})
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ZalraRixDraftModule.class)
public final class HiltWrapper_ZalraRixDraftModule {
}
