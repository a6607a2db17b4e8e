/*
 * Hilt wrapper module that includes CustomerServiceWebViewModule and installs it in
 * SingletonComponent, so its bindings are available application-wide.
 */
package fr.ixvator.libraries.customerservicewebview.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = CustomerServiceWebViewModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CustomerServiceWebViewModule.class
)
public final class HiltWrapper_CustomerServiceWebViewModule {
}
