/*
 * Declares the entry point that the singleton-scoped Hilt component implements so it can inject
 * dependencies into the LBCApplicationRelease application object.
 */
package fr.ixvator;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LBCApplicationRelease.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface LBCApplicationRelease_GeneratedInjector {
  void injectLBCApplicationRelease(LBCApplicationRelease unsafeApplication);
}
