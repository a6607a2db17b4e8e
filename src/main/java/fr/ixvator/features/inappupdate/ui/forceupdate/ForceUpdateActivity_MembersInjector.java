package fr.ixvator.features.inappupdate.ui.forceupdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.inappupdate.ImpossibleUpdateNavigator;
import fr.ixvator.features.inappupdate.InAppUpdateNavigator;

import javax.inject.Provider;

/**
 * Sets the activity's two navigator fields after construction, since activities cannot take
 * constructor injection.
 */
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  public final Provider<ImpossibleUpdateNavigator> impossibleUpdateNavigatorProvider;

  public final Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<ImpossibleUpdateNavigator> impossibleUpdateNavigatorProvider,
      Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider) {
    this.impossibleUpdateNavigatorProvider = impossibleUpdateNavigatorProvider;
    this.inAppUpdateNavigatorProvider = inAppUpdateNavigatorProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<ImpossibleUpdateNavigator> impossibleUpdateNavigatorProvider,
      Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider) {
    return new ForceUpdateActivity_MembersInjector(impossibleUpdateNavigatorProvider, inAppUpdateNavigatorProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // Each field gets a new instance from its provider on every injectMembers call; the
    // impossible-update navigator is set before the in-app one.
    injectImpossibleUpdateNavigator(instance, impossibleUpdateNavigatorProvider.get());
    injectInAppUpdateNavigator(instance, inAppUpdateNavigatorProvider.get());
  }

  /**
   * The signature string ties this setter to the named field; renaming the field requires it to
   * match.
   */
  @InjectedFieldSignature("fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity.impossibleUpdateNavigator")
  public static void injectImpossibleUpdateNavigator(ForceUpdateActivity instance,
      ImpossibleUpdateNavigator impossibleUpdateNavigator) {
    // Writes the field directly, so it must not be private on the activity.
    instance.impossibleUpdateNavigator = impossibleUpdateNavigator;
  }

  /**
   * Same direct field write for the in-app navigator; the field must stay visible to this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity.inAppUpdateNavigator")
  public static void injectInAppUpdateNavigator(ForceUpdateActivity instance,
      InAppUpdateNavigator inAppUpdateNavigator) {
    instance.inAppUpdateNavigator = inAppUpdateNavigator;
  }
}
