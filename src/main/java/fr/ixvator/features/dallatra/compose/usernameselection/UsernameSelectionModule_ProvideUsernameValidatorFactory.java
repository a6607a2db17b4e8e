/*
 * Supplies the UsernameValidator that UsernameSelectionModule provides. create hands out one
 * stateless factory from InstanceHolder. get and the static provideUsernameValidator call the
 * module's singleton INSTANCE and reject a null result through checkNotNullFromProvides.
 */
package fr.ixvator.features.dallatra.compose.usernameselection;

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
    // The module is invoked on every call, and nothing is cached in this factory.
    return Preconditions.checkNotNullFromProvides(UsernameSelectionModule.INSTANCE.provideUsernameValidator());
  }

  public static final class InstanceHolder {
    public static final UsernameSelectionModule_ProvideUsernameValidatorFactory INSTANCE = new UsernameSelectionModule_ProvideUsernameValidatorFactory();
  }
}
