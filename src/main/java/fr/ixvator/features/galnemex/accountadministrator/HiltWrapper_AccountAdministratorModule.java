package fr.ixvator.features.galnemex.accountadministrator;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 *  This class wraps the given graph module.
 */
@Module(
    includes = {
        AccountAdministratorModule.class
    }
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = AccountAdministratorModule.class
)
public final class HiltWrapper_AccountAdministratorModule {
}
