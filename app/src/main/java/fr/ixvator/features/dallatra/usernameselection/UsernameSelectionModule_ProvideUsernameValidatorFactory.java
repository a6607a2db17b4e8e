/*
 * Supplies UsernameValidator instances to Dagger by delegating to the single
 * UsernameSelectionModule.INSTANCE. The instance method get() and the static
 * provideUsernameValidator() take the same path, and create() returns one shared factory.
 */
package fr.ixvator.features.dallatra.usernameselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsernameSelectionModule_ProvideUsernameValidatorFactory implements Factory<UsernameValidator> {
  @Override
  public UsernameValidator get() {
    return provideUsernameValidator();
  }

  public static UsernameSelectionModule_ProvideUsernameValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsernameValidator provideUsernameValidator() {
    // checkNotNullFromProvides fails at once if the module method returns null, because the
    // binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(UsernameSelectionModule.INSTANCE.provideUsernameValidator());
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized through create().
   */
  public static final class InstanceHolder {
    public static final UsernameSelectionModule_ProvideUsernameValidatorFactory INSTANCE = new UsernameSelectionModule_ProvideUsernameValidatorFactory();
  }
}
