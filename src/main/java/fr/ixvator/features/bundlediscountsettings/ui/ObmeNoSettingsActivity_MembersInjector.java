/*
 * Fills the discountsAwareness field of an ObmeNoSettingsActivity. injectMembers resolves one
 * DiscountsAwareness from the stored provider and hands it to the static injectDiscountsAwareness,
 * which writes it straight into the field, so that field cannot be private.
 */
package fr.ixvator.features.bundlediscountsettings.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.bundlediscountsettings.ui.awareness.DiscountsAwareness;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ObmeNoSettingsActivity_MembersInjector implements MembersInjector<ObmeNoSettingsActivity> {
  public final Provider<DiscountsAwareness> discountsAwarenessProvider;

  public ObmeNoSettingsActivity_MembersInjector(
      Provider<DiscountsAwareness> discountsAwarenessProvider) {
    this.discountsAwarenessProvider = discountsAwarenessProvider;
  }

  public static MembersInjector<ObmeNoSettingsActivity> create(
      Provider<DiscountsAwareness> discountsAwarenessProvider) {
    return new ObmeNoSettingsActivity_MembersInjector(discountsAwarenessProvider);
  }

  @Override
  public void injectMembers(ObmeNoSettingsActivity instance) {
    // This runs once per activity instance. The field is set only when this runs, so code that
    // reads discountsAwareness before injection sees null.
    injectDiscountsAwareness(instance, discountsAwarenessProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.bundlediscountsettings.ui.ObmeNoSettingsActivity.discountsAwareness")
  public static void injectDiscountsAwareness(ObmeNoSettingsActivity instance,
      DiscountsAwareness discountsAwareness) {
    instance.discountsAwareness = discountsAwareness;
  }
}
