/*
 * Renders the credit-card block of a payment-methods screen from a view-model state. The block is
 * either a loading skeleton, a "no saved card" message, or the saved card's details. CreditCard
 * picks one of these three composables from the state, and a null or unknown state shows the
 * no-saved message. SavedCreditCard keeps a saveable flag that the header's delete action sets and
 * the dialog's dismiss callback clears. The deletion callback passes through unchanged to that
 * dialog. Test tags on the loading card, the no-saved card and the expired-card icon let UI tests
 * tell these renderings apart.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.skeleton.Skeleton
import com.fenlelia.spark.components.skeleton.SkeletonVariant
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.warningOutline
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.model.PaymentCardPreviewUi
import fr.ixvator.ixbevel.ui.HeaderAction
import fr.ixvator.ixbevel.ui.PaymentMethodsCard
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Test tag set on the skeleton card built by CreditCardLoading, so tests can detect the loading
 * state.
 */
const val LOADING_CREDIT_CARD_TAG = "credit_card_loading_tag"
/**
 * Tag for the card shown when the user has no saved card; distinct from LOADING_CREDIT_CARD_TAG.
 */
const val NO_SAVED_CREDIT_CARD_TAG = "credit_card_no_saved_tag"
/**
 * Test tag on the warning icon, which is composed only for an expired card, so tests can check how
 * expiry is shown.
 */
const val EXPIRED_CARD_ICON_TAG = "expired_icon_tag"

@Composable
public fun CreditCard(
    state: IxbeVelViewModel.SavedCardState?,
    onValidateCardDeletion: () -> Unit = { },
) {
    // Loading and NoSavedCard are matched by equality, while SavedCardExists is type-checked so
    // its cardPreviewUi can be read. A null state or any other subtype reaches else and gets the
    // same rendering as NoSavedCard.
    when (state) {
        IxbeVelViewModel.SavedCardState.Loading -> CreditCardLoading()
        is IxbeVelViewModel.SavedCardState.SavedCardExists -> SavedCreditCard(state.cardPreviewUi, { onValidateCardDeletion() })
        IxbeVelViewModel.SavedCardState.NoSavedCard -> CreditCardMissed()
        else -> CreditCardMissed()
    }
}

@Composable
fun CreditCardMissed() {
    // Tagged with NO_SAVED_CREDIT_CARD_TAG, so a test can tell this card from the loading card.
    PaymentMethodsCard(
        modifier = Modifier.testTag(NO_SAVED_CREDIT_CARD_TAG),
        header = {
            Text(
                text = stringResource(R.string.account_payment_methods_cr_card_title),
                style = SparkTheme.typography.h3,
            )
        },
        content = {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SparkTheme.spacings.big),
                style = SparkTheme.typography.body1,
                text = stringResource(R.string.account_payment_methods_cr_card_no_saved_card),
                textAlign = TextAlign.Center,
            )
        },
    )
}

/**
 * Placeholder card with the same outer PaymentMethodsCard shape as the other states. It has a
 * half-width 20dp header bar and a full-width 20dp content bar, both in the neutral colour.
 */
@Composable
fun CreditCardLoading() {
    PaymentMethodsCard(
        modifier = Modifier.testTag(LOADING_CREDIT_CARD_TAG),
        header = {
            Skeleton(
                variant = SkeletonVariant.Rectangle,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(20.dp),
                color = SparkTheme.colors.neutral,
            )
        },
        content = {
            Skeleton(
                variant = SkeletonVariant.Rectangle,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                color = SparkTheme.colors.neutral,
            )
        },
    )
}

/**
 * Shows the card's name, number and expiry date in a column. It also owns the visibility of the
 * deletion dialog.
 */
@Composable
fun SavedCreditCard(
    creditCardInfo: PaymentCardPreviewUi,
    onValidateCardDeletion: () -> Unit,
) {
    // rememberSaveable keeps the dialog's open or closed state across recreation such as rotation.
    // It starts as false, so the dialog is hidden on first display.
    var showDeleteCard by rememberSaveable { mutableStateOf(false) }

    Surface {
        PaymentMethodsCard(
            header = {
                CreditCardHeader(
                    HeaderAction.Delete({ showDeleteCard = true }),
                )
            },
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = creditCardInfo.name,
                        style = SparkTheme.typography.body1.highlight,
                        color = SparkTheme.colors.onSurface,
                    )
                    VerticalSpacer(4.dp)
                    Text(
                        text = creditCardInfo.cardNumber,
                        style = SparkTheme.typography.body1.highlight,
                        color = SparkTheme.colors.onSurface,
                    )
                    VerticalSpacer(4.dp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The same isExpired flag drives both the icon and the date colour, so
                        // they always agree. The 8dp spacer sits inside this branch, so a valid
                        // card's date starts at the row's left edge. The icon has a null
                        // contentDescription, so accessibility services do not announce it.
                        if (creditCardInfo.isExpired) {
                            Icon(
                                modifier = Modifier
                                    .testTag(EXPIRED_CARD_ICON_TAG),
                                imageVector = SparkIcons.warningOutline,
                                tint = SparkTheme.colors.error,
                                size = IconSize.Small,
                                contentDescription = null,
                            )
                            HorizontalSpacer(8.dp)
                        }
                        Text(
                            text = creditCardInfo.expirationDate.toStringOrEmpty(),
                            style = SparkTheme.typography.body1,
                            color = if (creditCardInfo.isExpired) {
                                SparkTheme.colors.error
                            } else {
                                SparkTheme.colors.onSurface
                            },
                        )
                    }
                }
            },
        )
        // The dialog is composed only while the flag is true. Its second callback sets the flag
        // back to false, which removes the dialog on the next recomposition.
        if (showDeleteCard) {
            DeleteCreditCardAlertDialog(
                onValidateCardDeletion,
                { showDeleteCard = false },
            )
        }
    }
}
