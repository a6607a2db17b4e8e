package fr.ixvator.usecases.renleren.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wraps RenleRenModule so Hilt installs its bindings into SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = RenleRenModule.class
)
@dagger.Module(
    includes = RenleRenModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_RenleRenModule {
}
