/*
 * Dagger-generated member injector that fills DeleteAdActivity's injector field. injectMembers
 * asks the provider for a DispatchingAndroidInjector on every call and hands it to the static
 * injectInjector, which does the assignment and can also be called directly with an injector
 * already in hand.
 */
package fr.ixvator.features.deletead;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAdActivity_MembersInjector implements MembersInjector<DeleteAdActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public DeleteAdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<DeleteAdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new DeleteAdActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(DeleteAdActivity instance) {
    // get runs once per injection, so the activity receives whatever instance the provider
    // supplies at that moment.
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.deletead.DeleteAdActivity.injector")
  public static void injectInjector(DeleteAdActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Plain field write, so the activity's injector field must stay non-private and visible from
    // this package.
    instance.injector = injector;
  }
}
