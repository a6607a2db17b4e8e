/*
 * Renders a scrollable form that collects a first name and a last name, with a top bar for up
 * navigation and a step bar, an ad summary header, a terms caption and a FAQ block. The typed text
 * lives in saveable local state inside WalletFormScreen. It is sent out through onFormSubmitClick
 * from either the keyboard Done action or the bottom button. Validation happens outside: the
 * caller passes back a list of failing fields, and the screen only uses it to switch each field
 * into its error state. FaqSection is composed at the end of the scrolling content.
 */
package fr.ixvator.features.ralrono.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.identityOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import com.fenlelia.spark.tokens.dim1

import fr.ixvator.features.ralrono.R
import fr.ixvator.features.ralrono.ui.form.WalletFormViewModel.FormInputsError
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehicledesign.ui.faq.TextBlock
import fr.ixvator.libraries.vehicledesign.ui.faq.VehicleCollapsibleFaq
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.stepbar.VehicleStepBar
import fr.ixvator.libraries.vehicledesign.ui.summary.VehicleAdSummaryHeaderView

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The screen keeps no validation of its own. It hands the raw strings upward and reads
 * formInputsErrorState again on each recomposition, so field errors change only when the caller
 * passes a new list.
 */
@Composable
internal fun WalletFormScreen(
    summaryHeaderState: VehicleAdInfo,
    formInputsErrorState: ImmutableList<FormInputsError>,
    onCloseClick: () -> Unit,
    onFormSubmitClick: (String, String) -> Unit,
    onCguClick: () -> Unit,
    onCookieInfoClick: () -> Unit,
    onMangopayInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Taken from the composition so the keyboard actions below can move focus from the first-name
    // field to the next one, and can drop focus on Done.
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the text across configuration changes. Both fields start empty, so
    // submitting an untouched form passes two empty strings to onFormSubmitClick.
    var firstName by rememberSaveable { mutableStateOf("") }
    var lastName by rememberSaveable { mutableStateOf("") }

    // The scaffold hands innerPadding to content so the form is laid out clear of the top bar and
    // the bottom button bar.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
            ) {
                // The title slot is left empty, so the bar shows only the up icon, which calls
                // onCloseClick.
                TopAppBar(
                    title = {
                    },
                    navigationIcon = {
                        UpNavigationIcon(
                            onClick = onCloseClick,
                        )
                    }
                )
                // The step position comes from an integer resource in the vehicledesign library's
                // R, not this module's R, so it follows whatever value that library defines.
                VehicleStepBar(
                    currentStep = integerResource(fr.ixvator.libraries.vehicledesign.R.integer.p2p_vehicle_step_bar_buyer_payin_progress)
                )
            }
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(vertical = Layout.gutter)
                    .verticalScroll(rememberScrollState())
                    .bodyWidth(),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                // The outer column applies innerPadding and the vertical gutter before
                // verticalScroll, so that padding frames the scroll viewport instead of scrolling
                // with it. This inner column adds the horizontal body margin only to the header,
                // fields and terms text. FaqSection, placed after it, does not get that margin.
                Column(
                    modifier = Modifier.padding(horizontal = Layout.bodyMargin),
                    verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge, Alignment.Top),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The summary header is driven directly by the VehicleAdInfo passed in, with
                    // no local copy.
                    VehicleAdSummaryHeaderView(state = summaryHeaderState)

                    VehicleHorizontalDivider()

                    Text(
                        text = stringResource(id = R.string.p2p_vehicle_wallet_form_title),
                        style = SparkTheme.typography.headline2,
                    )
                    VehicleInfoLayout(
                        icon = SparkIcons.identityOutline,
                        text = stringResource(R.string.p2p_vehicle_wallet_form_info),
                        tint = VehicleInfoTint.Neutral,
                    )

                    // The error state is chosen per field. If formInputsErrorState is [LastName],
                    // this field gets null and the last-name field gets Error. The same default
                    // message is passed whether or not the field is in error. ImeAction.Next plus
                    // moveFocus(Down) sends the cursor to the field laid out below.
                    TextField(
                        value = firstName,
                        onValueChange = { firstName = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = stringResource(R.string.p2p_vehicle_wallet_form_input_firstname_hint),
                        state = if (formInputsErrorState.contains(FormInputsError.FirstName)) TextFieldState.Error else null,
                        stateMessage = stringResource(R.string.p2p_vehicle_wallet_form_error_input_default),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next,
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                    )
                    // The Done action clears focus first, which dismisses the keyboard, and then
                    // submits the current values. This is the same call the bottom button makes,
                    // so the caller must accept a submission from either path, including repeated
                    // ones.
                    TextField(
                        value = lastName,
                        onValueChange = { lastName = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = stringResource(R.string.p2p_vehicle_wallet_form_input_lastname_hint),
                        state = if (formInputsErrorState.contains(FormInputsError.LastName)) TextFieldState.Error else null,
                        stateMessage = stringResource(R.string.p2p_vehicle_wallet_form_error_input_default),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                            onFormSubmitClick(firstName, lastName)
                        }),
                    )

                    // The whole caption is a single clickable with the Button role and its own
                    // accessibility click label. A tap anywhere on the annotated text calls
                    // onCguClick, whichever span was touched.
                    Text(
                        text = annotatedStringResource(R.string.p2p_vehicle_wallet_form_cgu),
                        modifier = Modifier
                            .clickable(
                                onClickLabel = stringResource(R.string.p2p_vehicle_wallet_form_cgu_accessibility),
                                role = Role.Button,
                                onClick = onCguClick,
                            ),
                        color = SparkTheme.colors.onBackground.dim1,
                        style = SparkTheme.typography.caption,
                    )
                }
                // Only the two info callbacks are passed down; the FAQ needs neither the form
                // state nor the error list.
                FaqSection(
                    onCookieInfoClick = onCookieInfoClick,
                    onMangopayInfoClick = onMangopayInfoClick,
                )
            }
        },
        bottomBar = {
            VehicleScaffoldButtons(
                primaryAction = {
                    ButtonFilled(
                        onClick = {
                            onFormSubmitClick.invoke(firstName, lastName)
                        },
                        text = stringResource(R.string.p2p_vehicle_wallet_form_submit),
                        modifier = Modifier.fillMaxWidth(),
                        intent = ButtonIntent.Main
                    )
                },
                null,
            )
        }
    )
}

/**
 * Builds two collapsible FAQ entries separated by a divider. Each entry's text blocks are wrapped
 * into an ImmutableList before being passed to VehicleCollapsibleFaq.
 */
@Composable
internal fun FaqSection(
    onCookieInfoClick: () -> Unit,
    onMangopayInfoClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // The first entry has two text blocks, each with its own link callback. The first block
        // calls onCookieInfoClick and the second calls onMangopayInfoClick.
        VehicleCollapsibleFaq(
            subject = stringResource(R.string.p2p_vehicle_wallet_form_faq_info_required_subject),
            content = listOf(
                TextBlock(
                    text = stringResource(R.string.p2p_vehicle_wallet_form_faq_info_required_text_1),
                    link = onCookieInfoClick
                ),
                TextBlock(
                    text = stringResource(R.string.p2p_vehicle_wallet_form_faq_info_required_text_2),
                    link = onMangopayInfoClick
                ),
            ).toImmutableList(),
            onClick = { },
        )
        // The divider sits only between the two entries, not before the first or after the last.
        VehicleHorizontalDivider()
        // The second entry has a single text block with no link argument, so it passes no
        // callback.
        VehicleCollapsibleFaq(
            subject = stringResource(R.string.p2p_vehicle_wallet_form_faq_next_steps_subject),
            content = listOf(
                TextBlock(
                    text = stringResource(R.string.p2p_vehicle_wallet_form_faq_next_steps_text),
                ),
            ).toImmutableList(),
            onClick = { },
        )
    }
}
