/*
 * Fills the multiApplyNavigator field of OldJobApplicationActivity from a provider held by this
 * injector. injectMembers fetches a navigator and passes it to the static
 * injectMultiApplyNavigator, which writes the field directly. Because of that direct write, the
 * field must remain accessible from this package.
 */
package fr.ixvator.features.jobapplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.jobmultiapply.JobMultiApplyNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldJobApplicationActivity_MembersInjector implements MembersInjector<OldJobApplicationActivity> {
  public final Provider<JobMultiApplyNavigator> multiApplyNavigatorProvider;

  public OldJobApplicationActivity_MembersInjector(
      Provider<JobMultiApplyNavigator> multiApplyNavigatorProvider) {
    this.multiApplyNavigatorProvider = multiApplyNavigatorProvider;
  }

  public static MembersInjector<OldJobApplicationActivity> create(
      Provider<JobMultiApplyNavigator> multiApplyNavigatorProvider) {
    return new OldJobApplicationActivity_MembersInjector(multiApplyNavigatorProvider);
  }

  @Override
  public void injectMembers(OldJobApplicationActivity instance) {
    // A navigator is fetched on each call, so injecting the same activity twice overwrites the
    // field with whatever the provider returns then.
    injectMultiApplyNavigator(instance, multiApplyNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the assignment below does no null
   * check.
   */
  @InjectedFieldSignature("fr.ixvator.features.jobapplication.OldJobApplicationActivity.multiApplyNavigator")
  public static void injectMultiApplyNavigator(OldJobApplicationActivity instance,
      JobMultiApplyNavigator multiApplyNavigator) {
    instance.multiApplyNavigator = multiApplyNavigator;
  }
}
