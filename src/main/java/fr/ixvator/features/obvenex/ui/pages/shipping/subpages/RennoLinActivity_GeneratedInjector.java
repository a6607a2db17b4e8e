package fr.ixvator.features.obvenex.ui.pages.shipping.subpages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so Hilt injects RennoLinActivity's fields
 * through this entry point once per activity instance.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RennoLinActivity.class
)
public interface RennoLinActivity_GeneratedInjector {
  void injectRennoLinActivity(
      RennoLinActivity rennoLinActivity);
}
