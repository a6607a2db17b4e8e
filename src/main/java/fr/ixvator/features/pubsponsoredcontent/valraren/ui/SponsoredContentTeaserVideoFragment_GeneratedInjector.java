package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from Hilt. This class helps Hilt generate a bound entry point.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SponsoredContentTeaserVideoFragment.class
)
@GeneratedEntryPoint
public interface SponsoredContentTeaserVideoFragment_GeneratedInjector {
  /**
   * Hilt invokes this to inject the fragment's fields. The fragment must be attached to a
   * Hilt-enabled activity.
   */
  void injectSponsoredContentTeaserVideoFragment(
      SponsoredContentTeaserVideoFragment sponsoredContentTeaserVideoFragment);
}
