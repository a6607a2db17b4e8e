/*
 * Declares a Hilt entry point in ActivityComponent whose injectSelviRioActivityOld method,
 * implemented by that component, sets the injected fields of the given SelviRioActivityOld.
 */
package fr.ixvator.features.selvirio.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelviRioActivityOld.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SelviRioActivityOld_GeneratedInjector {
  void injectSelviRioActivityOld(SelviRioActivityOld selviRioActivityOld);
}
