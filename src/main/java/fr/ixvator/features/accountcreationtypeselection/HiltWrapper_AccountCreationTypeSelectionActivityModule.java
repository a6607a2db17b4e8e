/*
 * Hilt wrapper module that installs AccountCreationTypeSelectionActivityModule into the activity
 * component by including it; it declares no bindings of its own.
 */
package fr.ixvator.features.accountcreationtypeselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = AccountCreationTypeSelectionActivityModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountCreationTypeSelectionActivityModule.class
)
public final class HiltWrapper_AccountCreationTypeSelectionActivityModule {
}
