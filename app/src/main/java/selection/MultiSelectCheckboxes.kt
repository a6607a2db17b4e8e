/*
 * A labelled PaymentOption listing its options and any number of chosen ones, which may themselves
 * be nested PaymentOptions.
 */
package selection

import kotlinx.collections.immutable.ImmutableList

data class MultiSelectCheckboxes(
    val label: String,
    val chosenValues: ImmutableList<
        PaymentOption,
    >,
    val options: ImmutableList<
        PaymentOption,
    >,
) : PaymentOption
