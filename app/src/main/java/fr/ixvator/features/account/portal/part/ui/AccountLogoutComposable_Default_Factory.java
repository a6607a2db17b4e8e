/*
 * Builds AccountLogoutComposable.Default instances for Dagger, which needs no dependencies. The
 * factory is stateless, so create shares one instance held by a nested holder class, while get
 * returns a new Default on every call.
 */
package fr.ixvator.features.account.portal.part.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountLogoutComposable_Default_Factory implements Factory<AccountLogoutComposable.Default> {
  @Override
  public AccountLogoutComposable.Default get() {
    return newInstance();
  }

  public static AccountLogoutComposable_Default_Factory create() {
    // The holder class is loaded, and INSTANCE made, only on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static AccountLogoutComposable.Default newInstance() {
    return new AccountLogoutComposable.Default();
  }

  public static final class InstanceHolder {
    public static final AccountLogoutComposable_Default_Factory INSTANCE = new AccountLogoutComposable_Default_Factory();
  }
}
