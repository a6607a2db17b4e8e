/*
 * Adapts LoginModule.bindsNavigator into a Factory so the container can supply a LoginNavigator.
 * It keeps the module instance and a provider of LoginNavigatorImpl. Each get() asks the provider
 * for an implementation and passes it through the module method. Whatever that method returns
 * becomes the LoginNavigator, with no caching here.
 */
package fr.ixvator.features.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.login.LoginNavigatorImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginModule_BindsNavigatorFactory implements Factory<LoginNavigator> {
  public final LoginModule module;

  public final Provider<LoginNavigatorImpl> implProvider;

  public LoginModule_BindsNavigatorFactory(LoginModule module,
      Provider<LoginNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginNavigator get() {
    return bindsNavigator(module, implProvider.get());
  }

  public static LoginModule_BindsNavigatorFactory create(LoginModule module,
      Provider<LoginNavigatorImpl> implProvider) {
    return new LoginModule_BindsNavigatorFactory(module, implProvider);
  }

  public static LoginNavigator bindsNavigator(LoginModule instance, LoginNavigatorImpl impl) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // code that injects the navigator.
    return Preconditions.checkNotNullFromProvides(instance.bindsNavigator(impl));
  }
}
