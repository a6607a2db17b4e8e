/*
 * Makes BundleUseCaseModule's bindings part of Hilt's SingletonComponent by including it in a
 * module installed there.
 */
package fr.ixvator.usecases.p2pbundleusecase;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        BundleUseCaseModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BundleUseCaseModule.class
)
public final class HiltWrapper_BundleUseCaseModule {
}
