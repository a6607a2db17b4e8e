/*
 * Renders an escrow price summary and its fees dialog, lays out a back header and a search funnel
 * screen, and maps bank account responses to BankAccount items. showEscrowState draws nothing
 * until it receives Content. It then shows showPriceSummary, whose tappable block sets a
 * remembered flag that opens the fees dialog. The dialog's links send URLs from the same content
 * state to onCguLinkClick. In showValroRix, one ScrollState is shared by the top bar and the
 * content, so the bar's elevation follows how far the content has scrolled.
 */
package app.ui.compose15

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.dialog.ButtonState
import fr.ixvator.core.Price
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import bankaccount.BankAccount

@Composable
fun showEscrowState(
    state: DocumentEvent,
    onWarrantyInfoClick: () -> Unit,
    onCguLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag starts false whenever this composable enters the composition. The summary's click
    // sets it to true and the dialog's dismiss callback sets it back to false.
    var showFeesDialog by remember { mutableStateOf(false) }

    when (state) {
        // No placeholder is drawn while idle or loading, so the area stays empty until content
        // arrives.
        DocumentEvent.Idle, DocumentEvent.Loading -> Unit
        is DocumentEvent.Content -> {
            showPriceSummary(
                price1 = state.minimumWarrantyPrice,
                price2 = state.fees,
                onShowCguClick = { showFeesDialog = true },
                onWarrantyInfoClick = onWarrantyInfoClick,
                modifier = modifier
            )
            // The dialog exists only inside the Content branch. If the state leaves Content, the
            // dialog disappears, but the flag keeps its value and the dialog reopens when content
            // returns.
            if (showFeesDialog) {
                // Each of the three link callbacks passes a different URL from the same content
                // state to the single onCguLinkClick handler.
                FeesAndSizeUtils.showFeesDialog(
                    prices = state.fees,
                    onDismissRequest = { showFeesDialog = false },
                    onShowCguClick = { onCguLinkClick(state.cguUrl) },
                    onFaqClick = { onCguLinkClick(state.faqUrl) },
                    onFeesClick = { onCguLinkClick(state.feesUrl) },
                    modifier = null
                )
            }
        }
    }
}

/**
 * price1 and price2 are only passed through to showPriceRows. The upper block and the warranty
 * button below are two separate click targets.
 */
@Composable
fun showPriceSummary(
    price1: Price?,
    price2: Price?,
    onShowCguClick: () -> Unit,
    onWarrantyInfoClick: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.medium)) {
        EscrowDivider()
        val cguLabel = stringResource(2132084153)
        // The clickable wraps the logo, the text and all price rows, so tapping any of them calls
        // onShowCguClick. Accessibility services announce it as a button with cguLabel as its
        // click label.
        Column(
            modifier = Modifier.clickable(onClickLabel = cguLabel, role = Role.Button, onClick = onShowCguClick),
            verticalArrangement = Arrangement.spacedBy(Spacing.large)
        ) {
            EscrowLogo(modifier = Modifier.padding(vertical = Spacing.small))
            Text(text = stringResource(2132084163), style = LocalTypography.current.body)
            showPriceRows(price1, price2)
        }
        Spacer(modifier = Modifier.height(Spacing.large))
        // The description is resolved here because stringResource is composable and cannot be
        // called inside the semantics lambda.
        val warrantyDescription = stringResource(2132084151)
        AppButton(
            text = stringResource(2132084150),
            onClick = onWarrantyInfoClick,
            modifier = Modifier.semantics { contentDescription = warrantyDescription },
            size = ButtonSize.Medium,
            variant = ButtonVariant.Surface
        )
    }
}

@Composable
fun showPriceRows(
    price1: Price?,
    price2: Price?
) {
    // The three rows always appear in this fixed order, and only the third row's text depends on
    // the prices.
    val items = listOf(
        Pair(protectionIcon(), stringResource(2132084154)),
        Pair(paymentIcon(), stringResource(2132084157)),
        Pair(
            BookingAttendeesModel(R.drawable.ic_tick_valid),
            // The total is only shown when both prices are known
            if (price2 != null && price1 != null) {
                // The summed Price's toString result fills the resource's format argument. If
                // either price is null, the unformatted fallback string is used instead.
                stringResource(2132084165, (price1 + price2).toString())
            } else {
                stringResource(2132084164)
            }
        )
    )

    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        for ((icon, text) in items) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                com.google.android.gms.internal.measurement.B1_2.b(icon, null, size = IconSize.Small)
                Text(text = text, style = LocalTypography.current.body)
            }
        }
    }
}

/**
 * The output keeps the input's order and size. A missing owner becomes an empty string, but a
 * missing ibanFootprint throws IllegalArgumentException and no list is returned. For example, if
 * the second of two responses has a null footprint, the call throws and the already mapped first
 * account is discarded.
 */
fun List<BankAccountResponse>.toBankAccountItems(): ArrayList<BankAccount> {
    val list = this

    // The capacity is preset to the input size because each element yields exactly one account, or
    // the call throws.
    val mapped = ArrayList<BankAccount>(list.size)
    for (bankAccountResponse in list) {
        val ownerName = bankAccountResponse.owner ?: ""
        val footprint = bankAccountResponse.ibanFootprint
        if (footprint == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        mapped.add(BankAccount(ownerName, footprint))
    }
    return mapped
}

/**
 * The back button sits outside the scrolling column, so it stays in place while leading and
 * trailing scroll. Setting enabled to false disables only that button.
 */
@Composable
fun showBackHeader(
    onNavigateBack: () -> Unit,
    enabled: Boolean,
    leading: (@Composable () -> Unit),
    trailing: (@Composable () -> Unit),
    modifier: Modifier,
    button: ButtonState = backButtonState()
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        IconButton(
            onClick = onNavigateBack,
            modifier = Modifier.align(Alignment.Start),
            enabled = enabled
        ) {
            ButtonIcon(button)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium)
        ) {
            // leading is always rendered above trailing, spaced by Spacing.medium.
            leading.invoke()
            trailing.invoke()
        }
    }
}

/**
 * Passing a ScrollState in from outside lets the caller read or keep the scroll position. The same
 * state drives both the top bar's elevation and the content's scrolling.
 */
@Composable
fun showValroRix(
    title: String,
    funnelType: ValroRixType,
    categoryPickerNavigator: DelegateBridge,
    recentSearchesNavigator: ApiAdapter,
    callback1: CallbackAdapter,
    callback2: CallbackAdapter,
    modifier: Modifier,
    dispatcher: OnBackPressedDispatcher,
    navigationState: ScrollState = rememberScrollState()
) {
    AdOptionsScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            showTopBar(titleRes = title, dispatcher, navigationState = navigationState)
        },
        content = { innerPadding ->
            ValroRixContent(
                scrollState = navigationState,
                funnelType = funnelType,
                categoryPickerNavigator = categoryPickerNavigator,
                recentSearchesNavigator = recentSearchesNavigator,
                callback2 = callback2,
                callback1 = callback1,
                contentPadding = innerPadding
            )
        }
    )
}

/**
 * The title is shown as given. Back taps call dispatcher.onBackPressed, which runs the registered
 * back callbacks the same way the system back action does.
 */
@Composable
fun showTopBar(
    titleRes: String,
    dispatcher: OnBackPressedDispatcher,
    navigationState: ScrollState
) {
    val titleText = titleRes
    // The bar is raised once the content below has been scrolled
    val tonalElevation by animateDpAsState(
        targetValue = if (navigationState.canScrollBackward) 2.dp else 0.dp,
        label = "elevation"
    )

    ElevatedSurface(elevation = tonalElevation) {
        ValroRixTopBar(title = titleText, onNavigateBack = { dispatcher.onBackPressed() })
    }
}
