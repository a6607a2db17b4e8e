/*
 * Registers ObveNexUseCaseModule's bindings in Hilt's ActivityRetainedComponent by including that
 * module in this empty wrapper module.
 */
package fr.ixvator.features.obvenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityRetainedComponent.class)
@Module(
  includes = ObveNexUseCaseModule.class
)
@OriginatingElement(
  topLevelClass = ObveNexUseCaseModule.class
)
public final class HiltWrapper_ObveNexUseCaseModule {
}
