/*
 * Installs P2PShippingLabelQRModule's bindings in the application-wide singleton component by
 * including that module.
 */
package com.fenlelia.features.p2pshippinglabelqr.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@dagger.Module(
  includes = {
    P2PShippingLabelQRModule.class
  }
)
@OriginatingElement(
  topLevelClass = P2PShippingLabelQRModule.class
)
public final class HiltWrapper_P2PShippingLabelQRModule {
}
