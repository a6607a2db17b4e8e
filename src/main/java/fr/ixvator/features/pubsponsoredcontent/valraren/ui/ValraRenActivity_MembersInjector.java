/*
 * Fills two renderer fields of a ValraRenActivity from Dagger providers. injectMembers fetches one
 * value from each provider and assigns them in order: first the section renderer, then the compose
 * renderer. The static injector methods do the assignments and can be called one at a time with
 * ready values. Each injectMembers call asks both providers again, so repeated injection may store
 * new objects if the bindings are unscoped.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ValraRenActivity_MembersInjector implements MembersInjector<ValraRenActivity> {
  public final Provider<ValraRenSectionRenderer> valraRenSectionRendererProvider;

  public final Provider<ValraRenSectionComposeRenderer> valraRenSectionComposeRendererProvider;

  public ValraRenActivity_MembersInjector(
      Provider<ValraRenSectionRenderer> valraRenSectionRendererProvider,
      Provider<ValraRenSectionComposeRenderer> valraRenSectionComposeRendererProvider) {
    this.valraRenSectionRendererProvider = valraRenSectionRendererProvider;
    this.valraRenSectionComposeRendererProvider = valraRenSectionComposeRendererProvider;
  }

  public static MembersInjector<ValraRenActivity> create(
      Provider<ValraRenSectionRenderer> valraRenSectionRendererProvider,
      Provider<ValraRenSectionComposeRenderer> valraRenSectionComposeRendererProvider) {
    return new ValraRenActivity_MembersInjector(valraRenSectionRendererProvider, valraRenSectionComposeRendererProvider);
  }

  @Override
  public void injectMembers(ValraRenActivity instance) {
    // The assignments run one after the other, so if the first provider throws, the compose
    // renderer field is left unset.
    injectValraRenSectionRenderer(instance, valraRenSectionRendererProvider.get());
    injectValraRenSectionComposeRenderer(instance, valraRenSectionComposeRendererProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity.valraRenSectionRenderer")
  public static void injectValraRenSectionRenderer(
      ValraRenActivity instance,
      ValraRenSectionRenderer valraRenSectionRenderer) {
    instance.valraRenSectionRenderer = valraRenSectionRenderer;
  }

  @InjectedFieldSignature("fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity.valraRenSectionComposeRenderer")
  public static void injectValraRenSectionComposeRenderer(
      ValraRenActivity instance,
      ValraRenSectionComposeRenderer valraRenSectionComposeRenderer) {
    // This assigns the field directly, so the field must not be private. A null argument passes
    // through unchecked.
    instance.valraRenSectionComposeRenderer = valraRenSectionComposeRenderer;
  }
}
