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
    topLevelClass = SponsoredContentTeaserVideoActivity.class
)
@GeneratedEntryPoint
public interface SponsoredContentTeaserVideoActivity_GeneratedInjector {
  /**
   * Hilt invokes this to inject the activity's fields; the activity itself declares no injected
   * members beyond what this entry point covers.
   */
  void injectSponsoredContentTeaserVideoActivity(
      SponsoredContentTeaserVideoActivity sponsoredContentTeaserVideoActivity);
}
