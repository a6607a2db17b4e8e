/*
 * Sets the two injectable fields of an EditActivity: the fragment injector and the factory for
 * EditNavigationViewModel. injectMembers takes one value from each provider per call, fragment
 * injector first, and hands each value to a static setter. These setters can also be used alone.
 */
package fr.ixvator.feature.dalrotix.edit.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.feature.dalrotix.edit.viewmodels.EditNavigationViewModel;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<EditNavigationViewModel.Factory> factoryProvider;

  /**
   * Keeps both providers uncalled; values are fetched only when injectMembers runs.
   */
  public EditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<EditNavigationViewModel.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<EditNavigationViewModel.Factory> factoryProvider) {
    return new EditActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because this class is in the activity's package and
   * the field is not private.
   */
  public static void injectAndroidInjector(EditActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(EditActivity instance, EditNavigationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
