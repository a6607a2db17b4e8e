/*
 * Supplies GetInitialStepImpl objects for dependency injection from a single ValroRixType
 * provider; create wraps the provider and newInstance makes the constructor call.
 */
package fr.ixvator.features.searchfunnels.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ValroRixType;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class GetInitialStepImpl_Factory implements Factory<GetInitialStepImpl> {
  public final Provider<ValroRixType> funnelTypeProvider;

  public GetInitialStepImpl_Factory(Provider<ValroRixType> funnelTypeProvider) {
    this.funnelTypeProvider = funnelTypeProvider;
  }

  @Override
  public GetInitialStepImpl get() {
    // Nothing is cached here: each get call asks the provider again and constructs a fresh
    // GetInitialStepImpl, so this factory itself never reuses an instance.
    return newInstance(funnelTypeProvider.get());
  }

  public static GetInitialStepImpl_Factory create(
      Provider<ValroRixType> funnelTypeProvider) {
    return new GetInitialStepImpl_Factory(funnelTypeProvider);
  }

  public static GetInitialStepImpl newInstance(ValroRixType funnelType) {
    return new GetInitialStepImpl(funnelType);
  }
}
