/*
 * A labelled PaymentOption with at most one chosen value, stored as a nullable string.
 */
package selection

import kotlinx.collections.immutable.ImmutableList

data class SingleSelectRadioList(
    val label: String,
    val chosenValue: String?,
    val options: ImmutableList<
        PaymentOption,
    >,
) : PaymentOption
