package fr.ixvator.features.accountcreationtypeselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A generated wrapper class to make the original module visible to Hilt.
 */
@OriginatingElement(
    topLevelClass = AccountCreationTypeSelectionModule.class
)
@dagger.Module(
    includes = AccountCreationTypeSelectionModule.class
)
@InstallIn(ActivityComponent.class)
public final class HiltWrapper_AccountCreationTypeSelectionModule {
}
