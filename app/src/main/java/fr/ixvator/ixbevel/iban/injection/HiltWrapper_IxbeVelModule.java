/*
 * Installs IxbeVelModule in the singleton component by including it from this otherwise empty
 * module, so its bindings are available application-wide.
 */
package fr.ixvator.ixbevel.iban.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        IxbeVelModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = IxbeVelModule.class
)
public final class HiltWrapper_IxbeVelModule {
}
