/*
 * Sets the modificationNavigator field of JobApplicationProfileActivity. injectMembers takes a
 * navigator from the provider held since construction and passes it to the static
 * injectModificationNavigator, which writes the field directly.
 */
package fr.ixvator.features.jobapplication.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.quadera.navigator.QuadeRaModificationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JobApplicationProfileActivity_MembersInjector implements MembersInjector<JobApplicationProfileActivity> {
  public final Provider<QuadeRaModificationNavigator> modificationNavigatorProvider;

  public JobApplicationProfileActivity_MembersInjector(
      Provider<QuadeRaModificationNavigator> modificationNavigatorProvider) {
    this.modificationNavigatorProvider = modificationNavigatorProvider;
  }

  public static MembersInjector<JobApplicationProfileActivity> create(
      Provider<QuadeRaModificationNavigator> modificationNavigatorProvider) {
    return new JobApplicationProfileActivity_MembersInjector(modificationNavigatorProvider);
  }

  @Override
  public void injectMembers(JobApplicationProfileActivity instance) {
    // A new value is requested from the provider on every injection, so whether the navigator is
    // fresh or shared depends on how the provider is bound.
    injectModificationNavigator(instance, modificationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity.modificationNavigator")
  public static void injectModificationNavigator(JobApplicationProfileActivity instance,
      QuadeRaModificationNavigator modificationNavigator) {
    // The field is assigned from another class, so it cannot be private, and any existing value is
    // overwritten.
    instance.modificationNavigator = modificationNavigator;
  }
}
