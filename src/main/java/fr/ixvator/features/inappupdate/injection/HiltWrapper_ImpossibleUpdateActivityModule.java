/*
 * Places ImpossibleUpdateActivityModule's bindings into the singleton component by including it in
 * a member-less module installed there.
 */
package fr.ixvator.features.inappupdate.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ImpossibleUpdateActivityModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = ImpossibleUpdateActivityModule.class
)
public final class HiltWrapper_ImpossibleUpdateActivityModule {
}
