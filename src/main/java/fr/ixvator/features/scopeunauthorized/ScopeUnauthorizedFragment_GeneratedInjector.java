/*
 * Declares the hook, installed in FragmentComponent, through which that component sets the
 * injected fields of a ScopeUnauthorizedFragment; the component implements this interface.
 */
package fr.ixvator.features.scopeunauthorized;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScopeUnauthorizedFragment.class
)
public interface ScopeUnauthorizedFragment_GeneratedInjector {
  void injectScopeUnauthorizedFragment(ScopeUnauthorizedFragment scopeUnauthorizedFragment);
}
