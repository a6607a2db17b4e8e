/*
 * Fills six navigator and contract fields of a LoginActivity from providers handed in at
 * construction. The constructor or create stores the providers. injectMembers then asks each
 * provider for a value once and passes it to the matching static inject method, which writes one
 * field directly. The static methods can also be called on their own with a ready value, bypassing
 * the providers. The class keeps no state beyond the six final provider references, so one
 * injector can serve any number of activities.
 */
package fr.ixvator.features.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionNavigator;
import fr.ixvator.features.forgotpassword.ForgotPasswordContract;
import fr.ixvator.features.dallano.DallaNoNavigator;
import fr.ixvator.features.beltanex.BeltaNexNavigator;
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // There is one provider per injected field, and each is read on every injectMembers call.
  // Whether two activities share a navigator depends on how that provider's binding is scoped, not
  // on this class.
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  public final Provider<BeltaNexNavigator> beltaNexNavigatorProvider;

  public final Provider<ForgotPasswordContract> forgotPasswordContractProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public final Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider;

  public final Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionNavigatorProvider;

  public LoginActivity_MembersInjector(Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<BeltaNexNavigator> beltaNexNavigatorProvider,
      Provider<ForgotPasswordContract> forgotPasswordContractProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider,
      Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionNavigatorProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
    this.beltaNexNavigatorProvider = beltaNexNavigatorProvider;
    this.forgotPasswordContractProvider = forgotPasswordContractProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
    this.verifiedPhoneNumberUsageNavigatorProvider = verifiedPhoneNumberUsageNavigatorProvider;
    this.accountCreationTypeSelectionNavigatorProvider = accountCreationTypeSelectionNavigatorProvider;
  }

  // Same as the constructor: it forwards the six providers in the same order and adds no checks. A
  // null provider is only noticed when injectMembers calls get on it.
  public static MembersInjector<LoginActivity> create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<BeltaNexNavigator> beltaNexNavigatorProvider,
      Provider<ForgotPasswordContract> forgotPasswordContractProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider,
      Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionNavigatorProvider) {
    return new LoginActivity_MembersInjector(dallaNoNavigatorProvider, beltaNexNavigatorProvider, forgotPasswordContractProvider, areaCodeSelectorNavigatorProvider, verifiedPhoneNumberUsageNavigatorProvider, accountCreationTypeSelectionNavigatorProvider);
  }

  // Runs the six assignments in a fixed order, and each provider's get is evaluated before its
  // field is written. If a provider throws, fields assigned earlier stay set and the later ones
  // keep their previous values. A null instance fails with a NullPointerException at the first
  // assignment, after the first provider has already been asked.
  @Override
  public void injectMembers(LoginActivity instance) {
    injectDallaNoNavigator(instance, dallaNoNavigatorProvider.get());
    injectBeltaNexNavigator(instance, beltaNexNavigatorProvider.get());
    injectForgotPasswordContract(instance, forgotPasswordContractProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
    injectVerifiedPhoneNumberUsageNavigator(instance, verifiedPhoneNumberUsageNavigatorProvider.get());
    injectAccountCreationTypeSelectionNavigator(instance, accountCreationTypeSelectionNavigatorProvider.get());
  }

  // Writes the field directly, so LoginActivity.dallaNoNavigator must not be private. The
  // annotation names the exact field this method targets, and that string must match the field's
  // name.
  @InjectedFieldSignature("fr.ixvator.features.login.LoginActivity.dallaNoNavigator")
  public static void injectDallaNoNavigator(LoginActivity instance,
      DallaNoNavigator dallaNoNavigator) {
    instance.dallaNoNavigator = dallaNoNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.LoginActivity.beltaNexNavigator")
  public static void injectBeltaNexNavigator(LoginActivity instance,
      BeltaNexNavigator beltaNexNavigator) {
    instance.beltaNexNavigator = beltaNexNavigator;
  }

  // Like the other static inject methods, it stores whatever value it is given, including null,
  // with no check.
  @InjectedFieldSignature("fr.ixvator.features.login.LoginActivity.forgotPasswordContract")
  public static void injectForgotPasswordContract(LoginActivity instance,
      ForgotPasswordContract forgotPasswordContract) {
    instance.forgotPasswordContract = forgotPasswordContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.LoginActivity.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(LoginActivity instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.LoginActivity.verifiedPhoneNumberUsageNavigator")
  public static void injectVerifiedPhoneNumberUsageNavigator(LoginActivity instance,
      VerifiedPhoneNumberUsageNavigator verifiedPhoneNumberUsageNavigator) {
    instance.verifiedPhoneNumberUsageNavigator = verifiedPhoneNumberUsageNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.LoginActivity.accountCreationTypeSelectionNavigator")
  public static void injectAccountCreationTypeSelectionNavigator(LoginActivity instance,
      AccountCreationTypeSelectionNavigator accountCreationTypeSelectionNavigator) {
    instance.accountCreationTypeSelectionNavigator = accountCreationTypeSelectionNavigator;
  }
}
