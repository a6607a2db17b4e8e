/*
 * Builds SynoZoLegalInfoViewModel instances. The view model takes no dependencies, so the factory
 * holds no providers and get() just calls newInstance, which invokes the no-argument constructor.
 */
package fr.ixvator.features.synozo.ui.result.legal;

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
public final class SynoZoLegalInfoViewModel_Factory implements Factory<SynoZoLegalInfoViewModel> {
  @Override
  public SynoZoLegalInfoViewModel get() {
    return newInstance();
  }

  public static SynoZoLegalInfoViewModel_Factory create() {
    // The factory holds no state, so every caller of create shares the one instance kept in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SynoZoLegalInfoViewModel newInstance() {
    return new SynoZoLegalInfoViewModel();
  }

  public static final class InstanceHolder {
    public static final SynoZoLegalInfoViewModel_Factory INSTANCE = new SynoZoLegalInfoViewModel_Factory();
  }
}
