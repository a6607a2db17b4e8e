/*
 * Installs DeleteAccountNavigatorModule into the activity-retained component by including it in a
 * Hilt-installed wrapper module.
 */
package fr.ixvator.features.deleteaccount.navigator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = DeleteAccountNavigatorModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = DeleteAccountNavigatorModule.class
)
public final class HiltWrapper_DeleteAccountNavigatorModule {
}
