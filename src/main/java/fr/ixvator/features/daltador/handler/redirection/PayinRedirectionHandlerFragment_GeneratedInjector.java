/*
 * Hilt entry point installed in the fragment component; that component implements this interface,
 * and calling injectPayinRedirectionHandlerFragment fills the fragment's injected fields.
 */
package fr.ixvator.features.daltador.handler.redirection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayinRedirectionHandlerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayinRedirectionHandlerFragment_GeneratedInjector {
  void injectPayinRedirectionHandlerFragment(
      PayinRedirectionHandlerFragment payinRedirectionHandlerFragment);
}
