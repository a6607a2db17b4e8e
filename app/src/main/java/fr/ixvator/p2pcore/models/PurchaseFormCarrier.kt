/*
 * Marker type for purchase-form carriers; every one must also be Parcelable.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcelable

public interface PurchaseFormCarrier : Parcelable
