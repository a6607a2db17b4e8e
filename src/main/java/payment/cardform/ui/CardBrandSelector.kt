/*
 * Renders a horizontal row of tappable card-brand icons, one per brand, each with a localized
 * content description and marked selected when it equals the current brand. Tapping an icon passes
 * that brand to onBrandSelected. An empty input list is replaced by a fixed set of brands,
 * remembered per input list.
 */
package payment.cardform.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.usecases.paymentusecase.model.CardBrand
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CardBrandSelector(
    brandsState: ImmutableList<CardBrand>,
    brand: CardBrand?,
    modifier: Modifier,
    onBrandSelected: (CardBrand) -> Unit,
) {
    // Falls back to the default brands when none are provided
    val brands = remember(brandsState) {
        // Keyed on brandsState, so the list is recomputed only when a different list is passed; an
        // empty list yields CB, Visa and Mastercard in that order.
        if (brandsState.isEmpty()) {
            listOf(CardBrand.CB, CardBrand.Visa, CardBrand.Mastercard)
        } else {
            brandsState
        }
    }

    Row(modifier = modifier) {
        with(brands) {
            forEach {
                // Both when expressions list CB, Visa and Mastercard with no else branch, so each
                // brand type needs its own icon and description string here.
                BrandIconButton(
                    iconRes = when (it) {
                        is CardBrand.CB -> R.drawable.ic_cb
                        is CardBrand.Visa -> R.drawable.ic_visa
                        is CardBrand.Mastercard -> R.drawable.ic_mastercard
                    },
                    contentDescription = stringResource(
                        when (it) {
                            is CardBrand.CB -> R.string.product_bob_payment_card_brand_cb
                            is CardBrand.Visa -> R.string.product_bob_payment_card_brand_visa
                            is CardBrand.Mastercard -> R.string.product_bob_payment_card_brand_mastercard
                        },
                    ),
                    selected = brand == it,
                    onClick = { onBrandSelected(it) },
                )

                // The spacer follows every icon, including the last, so the row ends with 16 dp of
                // trailing space.
                HorizontalSpacer(16.dp)
            }
        }
    }
}
