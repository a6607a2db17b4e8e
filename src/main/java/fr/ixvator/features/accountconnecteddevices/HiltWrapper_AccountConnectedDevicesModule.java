package fr.ixvator.features.accountconnecteddevices;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A generated wrapper class to make the original module visible to Hilt.
 */
@OriginatingElement(
    topLevelClass = AccountConnectedDevicesModule.class
)
@dagger.Module(
    includes = AccountConnectedDevicesModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AccountConnectedDevicesModule {
}
