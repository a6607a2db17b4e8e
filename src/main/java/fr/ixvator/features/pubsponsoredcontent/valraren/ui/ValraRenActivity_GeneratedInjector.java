package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from Hilt. This class helps Hilt generate a bound entry point.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ValraRenActivity.class
)
@GeneratedEntryPoint
public interface ValraRenActivity_GeneratedInjector {
  /**
   * Hilt calls this once per activity instance to fill its injected fields; the activity must be
   * created by Hilt's generated base class for the call to happen.
   */
  void injectValraRenActivity(ValraRenActivity valraRenActivity);
}
