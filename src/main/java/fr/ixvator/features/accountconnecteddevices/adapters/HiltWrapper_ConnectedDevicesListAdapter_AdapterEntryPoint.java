package fr.ixvator.features.accountconnecteddevices.adapters;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A generated wrapper class to make the original entry point visible to Hilt.
 */
@OriginatingElement(
    topLevelClass = ConnectedDevicesListAdapter.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_ConnectedDevicesListAdapter_AdapterEntryPoint extends ConnectedDevicesListAdapter.AdapterEntryPoint {
}
