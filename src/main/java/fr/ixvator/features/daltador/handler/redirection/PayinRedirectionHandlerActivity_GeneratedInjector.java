/*
 * Declares the entry point through which the Hilt activity component injects
 * PayinRedirectionHandlerActivity; the component supplies this method, and calling it fills the
 * activity's injected fields.
 */
package fr.ixvator.features.daltador.handler.redirection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayinRedirectionHandlerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayinRedirectionHandlerActivity_GeneratedInjector {
  void injectPayinRedirectionHandlerActivity(PayinRedirectionHandlerActivity activity);
}
