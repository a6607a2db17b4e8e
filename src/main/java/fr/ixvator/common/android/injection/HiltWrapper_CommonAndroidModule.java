/*
 * Installs CommonAndroidModule into Hilt's SingletonComponent by including it from an empty
 * module, so its bindings belong to the application-wide component.
 */
package fr.ixvator.common.android.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        CommonAndroidModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CommonAndroidModule.class
)
public final class HiltWrapper_CommonAndroidModule {
}
