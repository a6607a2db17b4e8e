/*
 * Fills the obveNexNavigators field of a QuotasFragment that already exists. injectMembers asks
 * the stored provider for a value and hands it to the static injectObveNexNavigators, which writes
 * it straight into the fragment.
 */
package fr.ixvator.features.obvenex.ui.pages.quotas;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.obvenex.ui.ObveNexNavigators;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuotasFragment_MembersInjector implements MembersInjector<QuotasFragment> {
  public final Provider<ObveNexNavigators> obveNexNavigatorsProvider;

  public QuotasFragment_MembersInjector(
      Provider<ObveNexNavigators> obveNexNavigatorsProvider) {
    this.obveNexNavigatorsProvider = obveNexNavigatorsProvider;
  }

  public static MembersInjector<QuotasFragment> create(
      Provider<ObveNexNavigators> obveNexNavigatorsProvider) {
    return new QuotasFragment_MembersInjector(obveNexNavigatorsProvider);
  }

  @Override
  public void injectMembers(QuotasFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice assigns whatever
    // the provider returns the second time.
    injectObveNexNavigators(instance, obveNexNavigatorsProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.pages.quotas.QuotasFragment.obveNexNavigators")
  public static void injectObveNexNavigators(QuotasFragment instance,
      ObveNexNavigators obveNexNavigators) {
    // A plain field write, so the field must stay visible from this package and must not be made
    // private.
    instance.obveNexNavigators = obveNexNavigators;
  }
}
