/*
 * Supplies AdPriceUiMapperCompose instances. get() asks the stored Context provider for a value on
 * every call and hands it to newInstance, which runs the one-argument constructor, so nothing is
 * cached here. The qualifier metadata marks the Context dependency as the one bound under Hilt's
 * ApplicationContext qualifier.
 */
package fr.ixvator.features.adview.verticals.common.titleprice;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdPriceUiMapperCompose_Factory implements Factory<AdPriceUiMapperCompose> {
  public final Provider<Context> contextProvider;

  public AdPriceUiMapperCompose_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdPriceUiMapperCompose get() {
    return newInstance(contextProvider.get());
  }

  public static AdPriceUiMapperCompose_Factory create(Provider<Context> contextProvider) {
    return new AdPriceUiMapperCompose_Factory(contextProvider);
  }

  public static AdPriceUiMapperCompose newInstance(Context context) {
    return new AdPriceUiMapperCompose(context);
  }
}
