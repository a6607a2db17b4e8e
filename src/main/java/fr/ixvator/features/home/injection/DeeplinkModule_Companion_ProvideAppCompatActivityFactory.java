/*
 * Supplies an AppCompatActivity by handing the current FragmentActivity to
 * DeeplinkModule.Companion.provideAppCompatActivity. A null result from that method is rejected,
 * so consumers of the binding never see null.
 */
package fr.ixvator.features.home.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeeplinkModule_Companion_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  // The provider is read on each get() rather than once, so a new request picks up whatever
  // activity the graph currently binds.
  public final Provider<FragmentActivity> activityProvider;

  public DeeplinkModule_Companion_ProvideAppCompatActivityFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(activityProvider.get());
  }

  public static DeeplinkModule_Companion_ProvideAppCompatActivityFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new DeeplinkModule_Companion_ProvideAppCompatActivityFactory(activityProvider);
  }

  public static AppCompatActivity provideAppCompatActivity(FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // turning a silent null into an immediate failure at injection time.
    return Preconditions.checkNotNullFromProvides(DeeplinkModule.Companion.provideAppCompatActivity(activity));
  }
}
