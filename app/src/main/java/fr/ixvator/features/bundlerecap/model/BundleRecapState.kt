/*
 * Parcelable screen state: recap stays null until set, loading and failure flags default false.
 */
package fr.ixvator.features.bundlerecap.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleRecapState(
    val bundleRecap: BundleRecapUi? = null,
    val isLoading: Boolean = false,
    val loadFailed: Boolean = false
) : Parcelable
