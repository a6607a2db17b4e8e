/*
 * Installs FollowMeModule into the singleton component, making its bindings, such as the state
 * repository, available application-wide.
 */
package fr.ixvator.libraries.followme.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FollowMeModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = {
        FollowMeModule.class
    }
)
public final class HiltWrapper_FollowMeModule {
}
