/*
 * A factory that returns the AccountEmailPartNavigator supplied by an
 * AccountEmailPartSingletonModule instance. get passes the stored module to the static method,
 * which calls the module and rejects a null result.
 */
package fr.ixvator.features.accountemailpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountEmailPartSingletonModule_ProvideAccountEmailPartNavigatorFactory implements Factory<AccountEmailPartNavigator> {
  /**
   * The module is held as an instance because its provide methods are instance methods, so the
   * module must be passed to create.
   */
  public final AccountEmailPartSingletonModule module;

  public AccountEmailPartSingletonModule_ProvideAccountEmailPartNavigatorFactory(
      AccountEmailPartSingletonModule module) {
    this.module = module;
  }

  @Override
  public AccountEmailPartNavigator get() {
    return provideAccountEmailPartNavigator(module);
  }

  public static AccountEmailPartSingletonModule_ProvideAccountEmailPartNavigatorFactory create(
      AccountEmailPartSingletonModule module) {
    return new AccountEmailPartSingletonModule_ProvideAccountEmailPartNavigatorFactory(module);
  }

  public static AccountEmailPartNavigator provideAccountEmailPartNavigator(
      AccountEmailPartSingletonModule instance) {
    // Throws a NullPointerException if the module returns null; otherwise it returns the navigator
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountEmailPartNavigator());
  }
}
