/*
 * Includes QuickReplyModule in an otherwise empty module installed in SingletonComponent, so its
 * bindings are available application-wide.
 */
package fr.ixvator.features.quickreply.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = QuickReplyModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = QuickReplyModule.class
)
public final class HiltWrapper_QuickReplyModule {
}
