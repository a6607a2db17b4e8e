/*
 * Field injection for ForgotPasswordComposeActivity: injectMembers takes a DallaNoNavigator from
 * the held provider and hands it to the static injectDallaNoNavigator, which assigns the
 * activity's dallaNoNavigator field directly. The static setter can also be called alone with a
 * ready value.
 */
package fr.ixvator.features.forgotpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.DallaNoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotPasswordComposeActivity_MembersInjector implements MembersInjector<ForgotPasswordComposeActivity> {
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  public ForgotPasswordComposeActivity_MembersInjector(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
  }

  public static MembersInjector<ForgotPasswordComposeActivity> create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    return new ForgotPasswordComposeActivity_MembersInjector(dallaNoNavigatorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordComposeActivity instance) {
    // A fresh get() runs on each injectMembers call, so injecting the same activity twice
    // overwrites the field with whatever the provider returns at that time.
    injectDallaNoNavigator(instance, dallaNoNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity.dallaNoNavigator")
  public static void injectDallaNoNavigator(ForgotPasswordComposeActivity instance,
      DallaNoNavigator dallaNoNavigator) {
    // This is a direct field write, so the target field cannot be private or final.
    instance.dallaNoNavigator = dallaNoNavigator;
  }
}
