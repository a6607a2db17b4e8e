/*
 * Fills the four injected fields of LoginActivity from providers. injectMembers asks each provider
 * for a value and writes it through the matching static setter. The order is injector, presenter,
 * create-account navigator, then post-auth navigator. Each static setter writes its field directly
 * and can also be called on its own to set just that one field.
 */
package fr.ixvator.features.legacy.login.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.account.CreatePartAccountNavigator;
import fr.ixvator.navigation.login.PostAuthLoadingActivityNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Provides the dispatcher of AndroidInjector factories, which ends up in the activity's injector
   * field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<CreatePartAccountNavigator> createPartAccountNavigatorProvider;

  private final Provider<PostAuthLoadingActivityNavigator> postAuthLoadingActivityNavigatorProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<CreatePartAccountNavigator> createPartAccountNavigatorProvider,
      Provider<PostAuthLoadingActivityNavigator> postAuthLoadingActivityNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
    this.createPartAccountNavigatorProvider = createPartAccountNavigatorProvider;
    this.postAuthLoadingActivityNavigatorProvider = postAuthLoadingActivityNavigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<CreatePartAccountNavigator> createPartAccountNavigatorProvider,
      Provider<PostAuthLoadingActivityNavigator> postAuthLoadingActivityNavigatorProvider) {
    // Static alternative to the public constructor; both only store the four providers.
    return new LoginActivity_MembersInjector(injectorProvider, presenterProvider, createPartAccountNavigatorProvider, postAuthLoadingActivityNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is called once per injectMembers call. Whether the activity gets a shared or a
    // fresh object therefore depends on how that provider's binding is scoped.
    injectInjector(instance, injectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCreatePartAccountNavigator(instance, createPartAccountNavigatorProvider.get());
    injectPostAuthLoadingActivityNavigator(instance, postAuthLoadingActivityNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.legacy.login.ui.LoginActivity.injector")
  public static void injectInjector(LoginActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Direct field write: LoginActivity.injector must be accessible from this package, so it
    // cannot be private. The annotation above names that exact field.
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.legacy.login.ui.LoginActivity.presenter")
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // Same direct-write rule applies to presenter and to the two navigator fields set below.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.ixvator.features.legacy.login.ui.LoginActivity.createPartAccountNavigator")
  public static void injectCreatePartAccountNavigator(LoginActivity instance,
      CreatePartAccountNavigator createPartAccountNavigator) {
    instance.createPartAccountNavigator = createPartAccountNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.legacy.login.ui.LoginActivity.postAuthLoadingActivityNavigator")
  public static void injectPostAuthLoadingActivityNavigator(LoginActivity instance,
      PostAuthLoadingActivityNavigator postAuthLoadingActivityNavigator) {
    instance.postAuthLoadingActivityNavigator = postAuthLoadingActivityNavigator;
  }
}
