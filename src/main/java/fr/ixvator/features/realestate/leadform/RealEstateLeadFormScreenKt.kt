/*
 * Builds the Compose UI for a real-estate lead form, drawing everything from a
 * RealEstateLeadFormState and sending user actions back through callbacks.
 * RealEstateLeadFormScreen picks one of three views from the state: a submit error, a loading
 * indicator, or the loaded form. The loaded form stacks a header, the input fields and a
 * collapsible personal-data footer. Field edits go upward as a SelroTecFieldId plus a string, and
 * what the fields show comes only from the state passed back down. The one piece of state these
 * composables keep is the footer's expanded flag.
 */
package fr.ixvator.features.realestate.leadform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.realestate.R
import fr.ixvator.features.realestate.extensions.value
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormUIModel
import fr.ixvator.features.adview.realestate.planheader.RealEstatePlanHeaderUIModel
import fr.ixvator.features.realestate.leadform.state.SelroTecFieldState
import fr.ixvator.features.realestate.leadform.state.SelroTecFieldValue
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import fr.ixvator.usecases.realestate.models.SelroTecFieldId

/**
 * The when branches are checked in order. A submit error therefore replaces the form even when
 * formState is Loaded, and either kind of loading comes before the form. If no branch matches, the
 * content area is left empty.
 */
@Composable
internal fun RealEstateLeadFormScreen(
    leadFormState: RealEstateLeadFormState,
    onFieldChanged: (SelroTecFieldId, String) -> Unit,
    onCityFormFieldClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(
                            sparkIcon = SparkIcons.Close,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        content = { paddingValues ->
            when {
                // The error view's button calls onSubmitClicked, so a retry submits the form again
                // rather than reloading it.
                leadFormState.submitEvent is RealEstateLeadFormState.SubmitEvent.Error -> {
                    GenericErrorDefault(
                        modifier = Modifier.fillMaxSize(),
                        onButtonClicked = onSubmitClicked
                    )
                }

                // A submit in progress hides the whole form behind the loader, not just the
                // button, so the fields cannot be edited while submitting.
                leadFormState.submitEvent is RealEstateLeadFormState.SubmitEvent.Loading ||
                        leadFormState.formState is RealEstateLeadFormState.FormState.Loading -> {
                    LoadingContent(
                        loading = true,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                // Only this branch applies the scaffold's paddingValues; the error and loading
                // views fill the content slot without it. The vertical scroll wraps the whole
                // column, so header, fields and footer scroll as one.
                leadFormState.formState is RealEstateLeadFormState.FormState.Loaded ->
                    RealEstateLeadForm(
                        loaded = leadFormState.formState,
                        onFieldChanged = onFieldChanged,
                        onCityFormFieldClicked = onCityFormFieldClicked,
                        onSubmitClicked = onSubmitClicked,
                        modifier = Modifier
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState())
                    )
            }
        }
    )
}

@Composable
internal fun RealEstateLeadForm(
    loaded: RealEstateLeadFormState.FormState.Loaded,
    onFieldChanged: (SelroTecFieldId, String) -> Unit,
    onCityFormFieldClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 16dp between header, content and footer, on top of any spacers inside each of
    // them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RealEstateLeadFormHeader(
            headerUIModel = loaded.headerUIModel,
            modifier = Modifier.fillMaxWidth()
        )
        RealEstateLeadFormContent(
            leadFormUiModel = loaded.leadFormUiModel,
            onFieldChanged = onFieldChanged,
            onCityFormFieldClicked = onCityFormFieldClicked,
            onSubmitClicked = onSubmitClicked,
            modifier = Modifier.fillMaxWidth()
        )
        RealEstateLeadFormFooter(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
internal fun RealEstateLeadFormHeader(
    headerUIModel: RealEstatePlanHeaderUIModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(8.dp)

        // The context is read once and shared by the three configure calls below, which build
        // their text from it.
        val context = LocalContext.current
        Text(
            text = headerUIModel.configureTitle(context),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )

        // A generic contact form shows only the title. Any other form also shows the message and
        // the lot information, separated by 16dp and 24dp spacers.
        if (!headerUIModel.isGenericContactForm()) {
            VerticalSpacer(16.dp)

            Text(
                text = headerUIModel.configureMessage(context).toString(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2
            )
            VerticalSpacer(24.dp)
            Text(
                text = headerUIModel.configureLotInfo(context),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}

@Composable
internal fun RealEstateLeadFormContent(
    leadFormUiModel: RealEstateLeadFormUIModel,
    onFieldChanged: (SelroTecFieldId, String) -> Unit,
    onCityFormFieldClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing field model shows an empty string with a null state, so the field is drawn
        // without an error. remember keyed on onFieldChanged keeps the same lambda across
        // recompositions until the parent passes a new callback.
        LeadFormField(
            value = leadFormUiModel.name?.value ?: "",
            label = stringResource(id = R.string.real_estate_lead_form_mandatory_name_label),
            state = leadFormUiModel.name?.state,
            onFieldChanged = remember(onFieldChanged) {
                { value -> onFieldChanged(SelroTecFieldId.NAME, value) }
            },
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(16.dp)
        // Same pattern as the name field. The SelroTecFieldId is the only thing that tells the
        // parent which field changed, so a wrong id would update the wrong field.
        LeadFormField(
            value = leadFormUiModel.email?.value ?: "",
            label = stringResource(id = R.string.real_estate_lead_form_mandatory_email_label),
            state = leadFormUiModel.email?.state,
            onFieldChanged = remember(onFieldChanged) {
                { value -> onFieldChanged(SelroTecFieldId.EMAIL, value) }
            },
            modifier = Modifier.fillMaxWidth(),
            keyBoardType = KeyboardType.Email
        )
        VerticalSpacer(16.dp)
        LeadFormField(
            value = leadFormUiModel.phone?.value ?: "",
            label = stringResource(id = R.string.real_estate_lead_form_mandatory_phone_label),
            state = leadFormUiModel.phone?.state,
            onFieldChanged = remember(onFieldChanged) {
                { value -> onFieldChanged(SelroTecFieldId.PHONE, value) }
            },
            modifier = Modifier.fillMaxWidth(),
            keyBoardType = KeyboardType.Phone
        )
        VerticalSpacer(16.dp)
        // Typing is ignored here: focusing the field hands over to the city picker
        LeadFormField(
            value = leadFormUiModel.city?.value ?: "",
            label = stringResource(id = R.string.real_estate_lead_form_mandatory_city_label),
            state = leadFormUiModel.city?.state,
            onFieldChanged = {},
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged(
                    remember(onCityFormFieldClicked) {
                        { focusState ->
                            if (focusState.isFocused) {
                                // This runs only when focus changes to focused. If the field is
                                // still focused after the picker returns, the picker opens again
                                // only after focus is lost and gained once more.
                                onCityFormFieldClicked()
                            }
                        }
                    })
        )

        VerticalSpacer(24.dp)
        Text(
            text = stringResource(id = R.string.real_estate_lead_form_user_search_title),
            style = SparkTheme.typography.body2.highlight
        )
        // The whole SelroTecFieldValue is passed in, and LeadFormFieldBuyerType reads the selected
        // option from its value string.
        LeadFormFieldBuyerType(
            value = leadFormUiModel.buyerType,
            onFieldChanged = remember(onFieldChanged) {
                { value -> onFieldChanged(SelroTecFieldId.BUYER_TYPE, value) }
            },
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(16.dp)
        EmphasizeDim1 {
            Text(text = stringResource(id = R.string.real_estate_lead_form_mandatory_explanation))
        }

        VerticalSpacer(24.dp)
        // The label resource id comes from the UI model, so the model, not this screen, decides
        // the button text. The click uses the same onSubmitClicked as the error retry.
        ButtonFilled(
            onClick = onSubmitClicked,
            text = stringResource(id = leadFormUiModel.planFormButtonLabel),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main
        )
    }
}

/**
 * An error is shown only when state is SelroTecFieldState.Invalid. Null or any other state draws a
 * normal field with empty supporting text. Every field uses ImeAction.Next, including the city
 * field, which does not accept typing.
 */
@Composable
internal fun LeadFormField(
    value: String,
    label: String,
    state: SelroTecFieldState?,
    onFieldChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyBoardType: KeyboardType = KeyboardType.Text,
) {
    val isInvalid = state is SelroTecFieldState.Invalid
    TextField(
        value = value,
        onValueChange = onFieldChanged,
        modifier = modifier,
        label = label,
        state = if (isInvalid) TextFieldState.Error else null,
        supportingText = if (isInvalid) {
            // The Invalid state's validation error is resolved to text with the current context
            // and then passed through capitalize before being shown under the field.
            state.validation.error.value(LocalContext.current).capitalize()
        } else {
            ""
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyBoardType, imeAction = ImeAction.Next)
    )
}

/**
 * Selection is derived from the state's value string: "INVEST" selects the first button and
 * "INHABIT" the second. Null or any other string leaves both unselected. A click only sends the
 * fixed code upward, so the radio changes only once the parent returns the updated state.
 */
@Composable
internal fun LeadFormFieldBuyerType(
    value: SelroTecFieldValue?,
    onFieldChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    RadioButtonLabelled(
        selected = value?.value == "INVEST",
        onClick = remember(onFieldChanged) { { onFieldChanged("INVEST") } },
        enabled = true,
    ) {
        Text(text = stringResource(id = R.string.real_estate_lead_form_mandatory_buyer_type_invest))
    }
    HorizontalSpacer(24.dp)
    RadioButtonLabelled(
        selected = value?.value == "INHABIT",
        onClick = remember(onFieldChanged) { { onFieldChanged("INHABIT") } },
        enabled = true,
    ) {
        Text(text = stringResource(id = R.string.real_estate_lead_form_mandatory_buyer_type_inhabit))
    }
}

@Composable
internal fun RealEstateLeadFormFooter(
    modifier: Modifier = Modifier,
) {
    // The expanded flag lives only in this composable. It starts collapsed each time the footer
    // enters composition and is not kept in RealEstateLeadFormState.
    var isVisible by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = annotatedStringResource(R.string.real_estate_personal_data_footer_header),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(role = Role.Button, onClick = remember { { isVisible = !isVisible } }),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.caption
        )
        // The HTML body and its 16dp spacers are composed only while expanded. When collapsed the
        // footer is just the caption header with its bottom padding.
        if (isVisible) {
            VerticalSpacer(16.dp)
            ClickableHtmlText(
                htmlResId = R.string.real_estate_personal_data_footer_body,
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.caption.copy(color = SparkTheme.colors.neutral),
            )
            VerticalSpacer(16.dp)
        }
    }
}
