package fr.ixvator.usecases.lanmetra.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * @see fr.ixvator.usecases.lanmetra.di.DradeRixModule
 */
@SuppressWarnings("deprecation")
@dagger.Module(
    includes = DradeRixModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DradeRixModule.class
)
public final class HiltWrapper_DradeRixModule {
}
