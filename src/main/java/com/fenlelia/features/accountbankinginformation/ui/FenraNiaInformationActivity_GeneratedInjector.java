/*
 * Declares the method that injects fields into FenraNiaInformationActivity, installed in
 * ActivityComponent; Hilt_FenraNiaInformationActivity casts its component to this interface and
 * calls it from inject().
 */
package com.fenlelia.features.accountbankinginformation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FenraNiaInformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FenraNiaInformationActivity_GeneratedInjector {
  void injectFenraNiaInformationActivity(FenraNiaInformationActivity fenraNiaInformationActivity);
}
