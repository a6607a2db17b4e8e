/*
 * Makes the bindings of AdMediaModule available across the whole application by including that
 * module in one installed in the singleton component.
 */
package fr.ixvator.libraries.adviewshared.media.activities.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AdMediaModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AdMediaModule.class
)
public final class HiltWrapper_AdMediaModule {
}
