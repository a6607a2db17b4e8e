/*
 * Installs the bindings of AdDecreasedPriceUseCaseModule into the SingletonComponent by listing
 * that module in its includes, which makes them available across the whole app.
 */
package fr.ixvator.usecases.addecreasedprice.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AdDecreasedPriceUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AdDecreasedPriceUseCaseModule.class
)
public final class HiltWrapper_AdDecreasedPriceUseCaseModule {
}
