/*
 * Declares the Hilt entry point through which ActivityComponent injects a ZalreVikActivity.
 * Installing it there makes that component implement injectZalreVikActivity.
 */
package fr.ixvator.features.zalrevik.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZalreVikActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ZalreVikActivity_GeneratedInjector {
  void injectZalreVikActivity(ZalreVikActivity zalreVikActivity);
}
