/*
 * Installs PubFormContentModule into SingletonComponent by inclusion, so its bindings share the
 * application-wide component; the class has no body of its own.
 */
package fr.ixvator.features.pubformcontent.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PubFormContentModule.class
)
@Module(
    includes = PubFormContentModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_PubFormContentModule {
}
