/*
 * Creates AdDecreasedPriceUseCaseImpl objects, which take no dependencies, so the factory holds no
 * state and one shared factory instance serves every caller.
 */
package fr.ixvator.usecases.addecreasedprice;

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
public final class AdDecreasedPriceUseCaseImpl_Factory implements Factory<AdDecreasedPriceUseCaseImpl> {
  @Override
  public AdDecreasedPriceUseCaseImpl get() {
    return newInstance();
  }

  public static AdDecreasedPriceUseCaseImpl_Factory create() {
    // Returns the holder's single instance. The holder class is initialized only on first access,
    // which creates the factory lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static AdDecreasedPriceUseCaseImpl newInstance() {
    return new AdDecreasedPriceUseCaseImpl();
  }

  public static final class InstanceHolder {
    public static final AdDecreasedPriceUseCaseImpl_Factory INSTANCE = new AdDecreasedPriceUseCaseImpl_Factory();
  }
}
