/*
 * Wraps MessagingAccessRepositoryModule so that its bindings are installed in the ViewModel
 * component and are available to objects built inside a ViewModel's scope.
 */
package fr.ixvator.repositories.messagingaccess.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = {
        MessagingAccessRepositoryModule.class
    }
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = MessagingAccessRepositoryModule.class
)
public final class HiltWrapper_MessagingAccessRepositoryModule {
}
