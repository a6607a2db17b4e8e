/*
 * Entry point installed in Hilt's fragment component. Its single method receives a
 * DeliveryInfoDialogFragmentOld and supplies that fragment's injected members.
 */
package fr.ixvator.features.searchresultmainlisting.deliveryinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryInfoDialogFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryInfoDialogFragmentOld_GeneratedInjector {
  void injectDeliveryInfoDialogFragmentOld(DeliveryInfoDialogFragmentOld deliveryInfoDialogFragmentOld);
}
