package com.fenlelia.domains.getlucididusecase.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A module to Hilt-ify <code>LucidIdUseCaseModule</code>.
 */
@dagger.Module(
    includes = LucidIdUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LucidIdUseCaseModule.class
)
public final class HiltWrapper_LucidIdUseCaseModule {
}
