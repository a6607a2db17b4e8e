/*
 * Installs ProOrderDetailsModule into Hilt's SingletonComponent by including it from this empty
 * module, so its bindings live in the application-wide component.
 */
package fr.ixvator.features.proorderdetails.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProOrderDetailsModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = {
        ProOrderDetailsModule.class
    }
)
public final class HiltWrapper_ProOrderDetailsModule {
}
