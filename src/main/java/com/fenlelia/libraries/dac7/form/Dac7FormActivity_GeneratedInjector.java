/*
 * Declares the hook that Hilt's ActivityComponent implements to inject a Dac7FormActivity's
 * dependencies; the component's implementation fills the activity's injected members.
 */
package com.fenlelia.libraries.dac7.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Dac7FormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Dac7FormActivity_GeneratedInjector {
  void injectDac7FormActivity(Dac7FormActivity dac7FormActivity);
}
