/*
 * Supplies, under the InterstitialExcludedActivities qualifier, the Activity class returned by
 * provideActivityWithoutInterstitial on AccountPhoneNumberProModule. The factory is stateless:
 * create() returns the InstanceHolder singleton. Each get() asks the module's static INSTANCE
 * again and rejects a null KClass.
 */
package fr.ixvator.features.accountphonenumberpro;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
public final class AccountPhoneNumberProModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial();
  }

  public static AccountPhoneNumberProModule_ProvideActivityWithoutInterstitialFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial() {
    return Preconditions.checkNotNullFromProvides(AccountPhoneNumberProModule.INSTANCE.provideActivityWithoutInterstitial());
  }

  public static final class InstanceHolder {
    /**
     * The shared factory sits in a nested class, so it is only built when that class is first
     * loaded, which the first create() call triggers.
     */
    public static final AccountPhoneNumberProModule_ProvideActivityWithoutInterstitialFactory INSTANCE = new AccountPhoneNumberProModule_ProvideActivityWithoutInterstitialFactory();
  }
}
