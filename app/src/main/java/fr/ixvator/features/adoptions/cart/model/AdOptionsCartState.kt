/*
 * Models the cart screen as one of three Parcelable states: loading, error, or success. The
 * success state carries the cart id, a date, the quota list, the credit, fiat-payment and billable
 * blocks, and subtitle and description text resources.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcelable

import kotlinx.collections.immutable.ImmutableList

import kotlinx.parcelize.Parcelize

import fr.ixvator.common.android.TextResource

internal sealed interface AdOptionsCartState : Parcelable {

    @Parcelize
    data object Loading : AdOptionsCartState

    @Parcelize
    data object Error : AdOptionsCartState

    /**
     * Because every block is a constructor field, the whole success state can be saved to a Parcel
     * and restored.
     */
    @Parcelize
    data class Success(
        val cartId: String,
        val date: String,
        val quotas: ImmutableList<AdOptionsQuotaUiModel>,
        val creditBlock: AdOptionsCreditsUiModel,
        val fiatPaymentBlock: AdOptionsFiatPaymentUiModel,
        val billableBlock: AdOptionsBillableUiModel,
        val subtitle: TextResource,
        val description: TextResource,
    ) : AdOptionsCartState
}
