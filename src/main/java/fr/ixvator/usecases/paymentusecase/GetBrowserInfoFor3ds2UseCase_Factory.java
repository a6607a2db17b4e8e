/*
 * Builds GetBrowserInfoFor3ds2UseCase from two inputs handled differently: the DisplayMetrics is
 * resolved on each get() call, while the user-agent String provider itself is passed through, so
 * the use case reads that string only when it calls the provider. The qualifier metadata names the
 * UserAgent qualifier that marks which String binding is meant.
 */
package fr.ixvator.usecases.paymentusecase;

import android.util.DisplayMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.UserAgent")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBrowserInfoFor3ds2UseCase_Factory implements Factory<GetBrowserInfoFor3ds2UseCase> {
  public final Provider<String> userAgentProvider;

  public final Provider<DisplayMetrics> displayMetricsProvider;

  public GetBrowserInfoFor3ds2UseCase_Factory(Provider<String> userAgentProvider,
      Provider<DisplayMetrics> displayMetricsProvider) {
    this.userAgentProvider = userAgentProvider;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  @Override
  public GetBrowserInfoFor3ds2UseCase get() {
    // userAgentProvider is handed over unresolved, unlike displayMetricsProvider, so reading the
    // user agent is deferred to the use case.
    return newInstance(userAgentProvider, displayMetricsProvider.get());
  }

  public static GetBrowserInfoFor3ds2UseCase_Factory create(Provider<String> userAgentProvider,
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new GetBrowserInfoFor3ds2UseCase_Factory(userAgentProvider, displayMetricsProvider);
  }

  public static GetBrowserInfoFor3ds2UseCase newInstance(Provider<String> userAgentProvider,
      DisplayMetrics displayMetrics) {
    return new GetBrowserInfoFor3ds2UseCase(userAgentProvider, displayMetrics);
  }
}
