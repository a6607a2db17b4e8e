/*
 * Builds the starting state for the KYC form and supplies three Compose pieces: a scrolling footer
 * for summary actions, a search bar wrapper and an error placeholder. createPreviewState picks
 * between prefilled sample values and empty inputs from a feature flag that is read once per call.
 * The composables hold no state of their own beyond a remembered focus requester, and they forward
 * data and callbacks to shared design and search components.
 */
package app.ui4

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.coroutines12.FranceCountry
import app.design.AppText
import app.design.ResourceImage
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.design.rememberNestedScrollConnection
import app.design.theme.themeColors
import app.design.theme.themeTypography
import app.featureflags.FeatureFlagChecker
import app.featureflags.KycFormMockedPrefillFlag
import app.kyc4.PaymentMode
import app.listing.AdOptionsNavigationState
import app.ui.compose15.ListingUtils
import app.search.SortOption
import app.payment.split.SummaryActions
import app.payment.split.summaryActionsItems
import fr.ixvator.kyc.presentation.BankStatementState
import fr.ixvator.kyc.presentation.CityZipCodeState
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.ObfuscatedIbanState
import fr.ixvator.kyc.presentation.TextInputState
import fr.ixvator.kyc.presentation.UiState
import kotlinx.collections.immutable.persistentListOf
import search.compose.SearchBarComponents

object KycScreens {

    fun createPreviewState(): UiState {
        // The flag is checked on every call, so toggling it affects the next state built, not one
        // already created.
        return if (FeatureFlagChecker.isEnabled(KycFormMockedPrefillFlag)) {
            // Mocked branch: each text input starts with a fixed sample string, so the form opens
            // already filled in.
            UiState(
                paymentMode = PaymentMode.Escrow,
                firstName = TextInputState(text = "Jean"),
                lastName = TextInputState(text = "Dupont"),
                address = TextInputState(text = "42 rue du test"),
                siret = TextInputState(text = "12345678900011"),
                bankAccountHolderName = TextInputState(text = "FR00123456789"),
                phone = TextInputState(text = "0601020304"),
                phoneAreaCode = FranceCountry.areaCode,
                city = CityZipCodeState(),
                birthdate = TextInputState(text = "30061987"),
                identity = IdentityDocumentState(),
                iban = TextInputState(text = "NL62ABNA0000000123"),
                obfuscatedIban = ObfuscatedIbanState(),
                bankStatement = BankStatementState(),
                errors = persistentListOf(),
            )
        } else {
            // Default branch: every text input starts from its default TextInputState.
            UiState(
                paymentMode = PaymentMode.Escrow,
                firstName = TextInputState(),
                lastName = TextInputState(),
                address = TextInputState(),
                siret = TextInputState(),
                bankAccountHolderName = TextInputState(),
                phone = TextInputState(),
                phoneAreaCode = FranceCountry.areaCode,
                city = CityZipCodeState(),
                birthdate = TextInputState(),
                identity = IdentityDocumentState(),
                iban = TextInputState(),
                obfuscatedIban = ObfuscatedIbanState(),
                bankStatement = BankStatementState(),
                errors = persistentListOf(),
            )
        }
    }

    /**
     * Lays out summary actions as a lazy list that takes all the height the parent allows.
     */
    @Composable
    fun KycFooter(summaryActions: SummaryActions, modifier: Modifier = Modifier) {
        // The nested scroll connection on the outer column lets the inner list's scrolling take
        // part in a parent's nested scrolling.
        Column(
            modifier = modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollConnection()),
        ) {
            // weight(1f) gives the list whatever height remains in the column, and
            // animateContentSize with a linear tween animates the change when the number of
            // actions changes its height.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .animateContentSize(animationSpec = tween(easing = LinearEasing)),
                contentPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            ) {
                // Adds the summary action rows as items of this list's scope.
                summaryActionsItems(summaryActions)
            }
        }
    }

    /**
     * Adapts the caller's sort option and callbacks to the shared search bar component.
     */
    @Composable
    fun SearchBar(
        selectedFiltersCount: Int,
        keywordFilter: String,
        onKeywordFocusChange: (Boolean) -> Unit,
        onKeywordChange: (String) -> Unit,
        onSearchClicked: () -> Unit,
        sortType: SortOption,
        onFilterClick: () -> Unit,
        onSortClick: () -> Unit,
        modifier: Modifier = Modifier,
        navigationState: AdOptionsNavigationState,
    ) {
        // SortOption is converted to the sort type the shared component expects.
        val type = ListingUtils.toSortType(sortType)
        // Remembered so the same focus requester survives recompositions and keyword focus is not
        // lost.
        val focusRequester = remember { FocusRequester() }
        // Arguments are passed by position, and the callback order here (search, focus change,
        // sort, filter) differs from this function's parameter order, so any change must keep
        // positions matching the shared component's signature. The caller's modifier gets 16 dp of
        // horizontal padding added.
        SearchBarComponents.SearchBar(
            selectedFiltersCount,
            keywordFilter,
            onKeywordChange,
            type,
            onSearchClicked,
            onKeywordFocusChange,
            onSortClick,
            onFilterClick,
            focusRequester,
            modifier.padding(horizontal = 16.dp),
            navigationState,
        )
    }

    /**
     * Shows an error message above an error image, stacked in a full-width column.
     */
    @Composable
    fun ErrorPlaceholder(modifier: Modifier = Modifier) {
        Column(modifier = modifier.fillMaxWidth()) {
            AppText(
                text = stringResource(2132090689),
                color = themeColors.onSurface,
                style = themeTypography.body,
            )
            // 8 dp gap between the message and the image.
            VerticalSpacer(8.dp)
            // The image is drawn at a fixed 47 by 15 dp size, whatever the size of the drawable.
            ResourceImage(
                resId = R.drawable.ic_error,
                contentDescription = stringResource(2132090688),
                modifier = Modifier.size(width = 47.dp, height = 15.dp),
            )
        }
    }
}
