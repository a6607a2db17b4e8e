/*
 * Installs the bindings of GetAdPriceModule into Hilt's SingletonComponent by including that
 * module in an empty wrapper module.
 */
package fr.ixvator.usecases.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = GetAdPriceModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = GetAdPriceModule.class
)
public final class HiltWrapper_GetAdPriceModule {
}
