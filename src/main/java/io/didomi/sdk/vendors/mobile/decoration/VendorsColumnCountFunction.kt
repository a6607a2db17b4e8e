/*
 * Yields two columns when shouldHandleAllVendorsState is true, else one, re-reading the flag on
 * each call.
 */
package io.didomi.sdk.vendors.mobile.decoration

import io.didomi.sdk.vendors.VendorsViewModel

internal class VendorsColumnCountFunction(private val viewModel: VendorsViewModel) : () -> Int {
    override fun invoke(): Int {
        return if (viewModel.shouldHandleAllVendorsState) {
            2
        } else {
            1
        }
    }
}
