/*
 * Fills the two injected fields of a LoginActivity: its fragment injector and its presenter.
 * injectMembers resolves each provider and writes the value straight into the activity through the
 * static inject helpers. Those helpers need the fields to be visible from this package. The
 * activity sees neither value until injectMembers has run on it.
 */
package fr.ixvator.feature.login.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The injector is set before the presenter, and each provider is queried once per call, so a
    // second injection overwrites both fields with newly resolved values.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Plain field assignment with no checks; a null argument leaves the field null.
    instance.androidInjector = androidInjector;
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
