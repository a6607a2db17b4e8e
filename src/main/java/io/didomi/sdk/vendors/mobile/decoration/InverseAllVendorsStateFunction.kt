/*
 * Returns the negation of the view model's shouldHandleAllVendorsState flag, reading it afresh on
 * every invoke call.
 */
package io.didomi.sdk.vendors.mobile.decoration

import io.didomi.sdk.vendors.VendorsViewModel

internal class InverseAllVendorsStateFunction(private val viewModel: VendorsViewModel) : (() -> Boolean) {
    override fun invoke(): Boolean {
        return !viewModel.shouldHandleAllVendorsState
    }
}
