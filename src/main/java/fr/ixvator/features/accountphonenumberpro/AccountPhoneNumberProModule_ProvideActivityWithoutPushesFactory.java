/*
 * Provides, under the ActivityWithoutCommercialPushes qualifier, the Activity class from
 * provideActivityWithoutPushes on AccountPhoneNumberProModule. The factory keeps no fields.
 * create() hands back one InstanceHolder singleton, and get() forwards to the static provide
 * method.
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
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class AccountPhoneNumberProModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes();
  }

  public static AccountPhoneNumberProModule_ProvideActivityWithoutPushesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes() {
    // This throws instead of returning null if the module yields no class, so the qualified
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(AccountPhoneNumberProModule.INSTANCE.provideActivityWithoutPushes());
  }

  public static final class InstanceHolder {
    public static final AccountPhoneNumberProModule_ProvideActivityWithoutPushesFactory INSTANCE = new AccountPhoneNumberProModule_ProvideActivityWithoutPushesFactory();
  }
}
