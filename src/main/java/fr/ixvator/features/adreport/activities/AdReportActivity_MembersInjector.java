/*
 * Sets the injector field of an AdReportActivity from a provider of DispatchingAndroidInjector.
 * injectMembers fetches a value from the provider on every call and writes it through
 * injectInjector. injectInjector can also be called directly with an injector already in hand.
 */
package fr.ixvator.features.adreport.activities;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdReportActivity_MembersInjector implements MembersInjector<AdReportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public AdReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<AdReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new AdReportActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(AdReportActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adreport.activities.AdReportActivity.injector")
  public static void injectInjector(AdReportActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Assigning the field directly requires injector to be visible from this package, so that
    // field cannot be private.
    instance.injector = injector;
  }
}
