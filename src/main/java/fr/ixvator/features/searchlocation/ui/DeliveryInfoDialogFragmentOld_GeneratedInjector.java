package fr.ixvator.features.searchlocation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An entry point that injects {@link DeliveryInfoDialogFragmentOld}.
 *
 * <p>This should be installed on the {@link FragmentComponent}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeliveryInfoDialogFragmentOld.class
)
public interface DeliveryInfoDialogFragmentOld_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of the old dialog fragment inside the fragment component.
   */
  void injectDeliveryInfoDialogFragmentOld(
      DeliveryInfoDialogFragmentOld deliveryInfoDialogFragmentOld);
}
