/*
 * Empty Dagger module that includes ProgressWebViewModule and installs it in Hilt's singleton
 * component, making its bindings available application-wide.
 */
package fr.ixvator.libraries.webview.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = ProgressWebViewModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
  topLevelClass = ProgressWebViewModule.class
)
public final class HiltWrapper_ProgressWebViewModule {
}
