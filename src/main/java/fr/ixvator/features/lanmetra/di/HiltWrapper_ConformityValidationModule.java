/*
 * Makes the bindings of ConformityValidationModule available in Hilt's ActivityRetainedComponent
 * and the components below it, instead of app-wide.
 */
package fr.ixvator.features.lanmetra.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = ConformityValidationModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = ConformityValidationModule.class
)
public final class HiltWrapper_ConformityValidationModule {
}
