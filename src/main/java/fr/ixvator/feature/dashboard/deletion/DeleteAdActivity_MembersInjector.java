/*
 * Sets the DispatchingAndroidInjector<Fragment> field of DeleteAdActivity. injectMembers fetches
 * the injector from its provider and passes it to the static injectAndroidInjector, which assigns
 * the field.
 */
package fr.ixvator.feature.dashboard.deletion;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeleteAdActivity_MembersInjector implements MembersInjector<DeleteAdActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public DeleteAdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DeleteAdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new DeleteAdActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DeleteAdActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DeleteAdActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // The field is written directly, so androidInjector must be visible from this package. It
    // stays null until injectMembers or this method has run on the activity.
    instance.androidInjector = androidInjector;
  }
}
