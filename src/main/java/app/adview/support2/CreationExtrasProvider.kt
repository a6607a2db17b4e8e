/*
 * Supplies CreationExtras, preferring the result of extrasProvider and reading ownerLazy.value
 * only when that result is null.
 */
package app.adview.support2

import androidx.lifecycle.q_2
import androidx.lifecycle.viewmodel.CreationExtras
import app.collections.LazyValue
import app.viewmodel4.EmptyCreationExtras

public class CreationExtrasProvider(
    private val extrasProvider: () -> CreationExtras?,
    private val ownerLazy: LazyValue,
    private val mode: Int,
    ) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProvider()
        if (extras != null) {
            return extras
        }
        val owner = ownerLazy.value
        // An owner that is a q_2 supplies its defaultViewModelCreationExtras; any other owner,
        // null included, gets EmptyCreationExtras.empty.
        return if (owner is q_2) {
            owner.defaultViewModelCreationExtras
        } else {
            EmptyCreationExtras.empty
        }
    }
}
