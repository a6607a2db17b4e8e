/*
 * Installs the bindings of MessagingInboxActivityModule into the activity component by including
 * it in an otherwise empty module, so those bindings are available per activity.
 */
package fr.ixvator.features.messaginginbox.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = {
        MessagingInboxActivityModule.class
    }
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MessagingInboxActivityModule.class
)
public final class HiltWrapper_MessagingInboxActivityModule {
}
