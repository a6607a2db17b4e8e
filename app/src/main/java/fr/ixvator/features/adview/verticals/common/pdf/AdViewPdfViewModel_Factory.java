/*
 * Supplies AdViewPdfViewModel instances to Dagger: get and newInstance each build a fresh view
 * model with no arguments, while create always returns the one shared factory object.
 */
package fr.ixvator.features.adview.verticals.common.pdf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewPdfViewModel_Factory implements Factory<AdViewPdfViewModel> {
  @Override
  public AdViewPdfViewModel get() {
    return newInstance();
  }

  public static AdViewPdfViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewPdfViewModel newInstance() {
    return new AdViewPdfViewModel();
  }

  /**
   * Holder class whose static field is set up by the JVM on first access, so the shared factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final AdViewPdfViewModel_Factory INSTANCE = new AdViewPdfViewModel_Factory();
  }
}
