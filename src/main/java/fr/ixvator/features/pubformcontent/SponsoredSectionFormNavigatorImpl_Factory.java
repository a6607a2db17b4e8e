/*
 * Supplies SponsoredSectionFormNavigatorImpl through its no-argument constructor; get() and
 * newInstance each return a new navigator on every call.
 */
package fr.ixvator.features.pubformcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SponsoredSectionFormNavigatorImpl_Factory implements Factory<SponsoredSectionFormNavigatorImpl> {
  @Override
  public SponsoredSectionFormNavigatorImpl get() {
    return newInstance();
  }

  public static SponsoredSectionFormNavigatorImpl_Factory create() {
    // The nested holder class is loaded on the first create(), and because the factory has no
    // fields, one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SponsoredSectionFormNavigatorImpl newInstance() {
    return new SponsoredSectionFormNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final SponsoredSectionFormNavigatorImpl_Factory INSTANCE = new SponsoredSectionFormNavigatorImpl_Factory();
  }
}
