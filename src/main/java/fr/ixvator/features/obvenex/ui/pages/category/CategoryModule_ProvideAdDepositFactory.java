/*
 * Lets Dagger obtain an AdDeposit from a CategoryModule instance. get calls the module on every
 * request and caches nothing, and checkNotNullFromProvides throws if the module returns null.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.core.AdDeposit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryModule_ProvideAdDepositFactory implements Factory<AdDeposit> {
  /**
   * An instance is kept because provideAdDeposit is an instance method of CategoryModule.
   */
  public final CategoryModule module;

  public CategoryModule_ProvideAdDepositFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public AdDeposit get() {
    return provideAdDeposit(module);
  }

  public static CategoryModule_ProvideAdDepositFactory create(CategoryModule module) {
    return new CategoryModule_ProvideAdDepositFactory(module);
  }

  public static AdDeposit provideAdDeposit(CategoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdDeposit());
  }
}
