/*
 * Fills the four injectable fields of an already constructed CreatePartAccountActivity: its
 * presenter and three navigators. Providers are stored at construction and resolved only when
 * injectMembers runs. That call pulls one value from each provider and passes it to a matching
 * static setter. The setters are public and static, so a caller holding a ready value can assign a
 * single field directly without going through any provider.
 */
package fr.ixvator.features.createpartaccount.ui.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.accountcreationtypeselection.AccountCreationTypeSelectionNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePartAccountActivity_MembersInjector implements MembersInjector<CreatePartAccountActivity> {
  // Queried again on every injectMembers call; whether that yields a shared or a fresh presenter
  // depends on how the provider is bound, not on this class.
  private final Provider<CreatePartAccountPresenter> presenterProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider;

  private final Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionNavigatorProvider;

  public CreatePartAccountActivity_MembersInjector(Provider<CreatePartAccountPresenter> presenterProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionNavigatorProvider) {
    // Only stores the providers and resolves nothing, so a binding that fails to produce a value
    // surfaces later, inside injectMembers, not here.
    this.presenterProvider = presenterProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.progressWebViewNavigatorProvider = progressWebViewNavigatorProvider;
    this.accountCreationTypeSelectionNavigatorProvider = accountCreationTypeSelectionNavigatorProvider;
  }

  // Static equivalent of the constructor that returns the interface type, so callers depend only
  // on MembersInjector.
  public static MembersInjector<CreatePartAccountActivity> create(
      Provider<CreatePartAccountPresenter> presenterProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionNavigatorProvider) {
    return new CreatePartAccountActivity_MembersInjector(presenterProvider, loginNavigatorProvider, progressWebViewNavigatorProvider, accountCreationTypeSelectionNavigatorProvider);
  }

  @Override
  public void injectMembers(CreatePartAccountActivity instance) {
    // Fields are set in this fixed order, and each provider's get() runs just before its own
    // assignment. If one get() throws, the fields before it stay set and the later ones stay
    // untouched. With a null instance, presenterProvider.get() still runs before the assignment
    // throws NullPointerException.
    injectPresenter(instance, presenterProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectProgressWebViewNavigator(instance, progressWebViewNavigatorProvider.get());
    injectAccountCreationTypeSelectionNavigator(instance, accountCreationTypeSelectionNavigatorProvider.get());
  }

  // The annotation names the exact target field. The direct assignment below compiles only while
  // that field is not private and keeps a type this parameter can be assigned to.
  @InjectedFieldSignature("fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity.presenter")
  public static void injectPresenter(CreatePartAccountActivity instance,
      CreatePartAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity.loginNavigator")
  public static void injectLoginNavigator(CreatePartAccountActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  // Like the other setters, it assigns the value as given, so passing null simply leaves the
  // activity field null.
  @InjectedFieldSignature("fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity.progressWebViewNavigator")
  public static void injectProgressWebViewNavigator(CreatePartAccountActivity instance,
      ProgressWebViewNavigator progressWebViewNavigator) {
    instance.progressWebViewNavigator = progressWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity.accountCreationTypeSelectionNavigator")
  public static void injectAccountCreationTypeSelectionNavigator(
      CreatePartAccountActivity instance,
      AccountCreationTypeSelectionNavigator accountCreationTypeSelectionNavigator) {
    instance.accountCreationTypeSelectionNavigator = accountCreationTypeSelectionNavigator;
  }
}
