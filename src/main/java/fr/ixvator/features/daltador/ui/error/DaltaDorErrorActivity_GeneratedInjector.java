/*
 * Declares the method the activity component implements for DaltaDorErrorActivity;
 * OriginatingElement ties this interface to that activity, and InstallIn places it in
 * ActivityComponent.
 */
package fr.ixvator.features.daltador.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject DaltaDorErrorActivity.
 */
@OriginatingElement(
    topLevelClass = DaltaDorErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DaltaDorErrorActivity_GeneratedInjector {
  void injectDaltaDorErrorActivity(DaltaDorErrorActivity activity);
}
