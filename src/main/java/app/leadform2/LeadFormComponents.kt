/*
 * Compose UI for a real-estate lead form screen. A scaffold with a top bar and a snackbar host
 * wraps content that stacks a plan header, the contact form fields and an expandable package
 * description. Field values and validation come from the loaded state's UI model, keyed by
 * SelroTecFieldId. Text edits are reported upward through onFieldChanged rather than held locally,
 * so text changes only when the caller feeds new state back. The header picks its title, subtitle
 * and price line from the plan type, and submission results surface as a snackbar launched
 * whenever the state's submit event changes.
 */
package app.leadform2

import android.text.Annotation
import android.text.SpannedString
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import annotatedtext.showAnnotatedText
import com.fenlelia.spark.components.buttons.ButtonIntent
import button.PlainTextButton
import common.SelectableChip
import common.annotatedStringResource
import common.formatPrice
import common.resolveText
import common.toLocalizedString
import designtext.AnnotatedText
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormUIModel
import fr.ixvator.features.realestate.leadform.model.RealEstatePlanHeaderUIModel
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState
import infoblock.InfoBlock
import leadformfield.FormField
import leadformfield.InvalidFieldValidation
import app.format.PriceFormat
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import realestatemodel.PlanType
import realestatemodel.RealEstateType
import scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import spacer.renderColumnSpacer
import spacer.renderRowSpacer
import stringutils.capitalizeFirstLetter
import stringutils.isNotNullOrEmpty
import app.form.fields.ErrorLevel
import textfield.FilledTextField
import textresource.EmptyTextResource
import textresource.QuantityIdTextResource
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import theme.LocalColors
import theme.LocalTypography
import theme.emphasized
import validation.FieldValidation
import java.util.Locale

/**
 * Wraps FilledTextField for one form field. Only an InvalidFieldValidation turns on the error
 * status and shows its message, which is looked up from the validation's string resource id and
 * given a capital first letter. Any other validation, or null, shows no error and an empty
 * supporting text. The IME action is always Next, so the keyboard's action key moves focus on to
 * the following field.
 */
@Composable
fun LeadFormTextField(
    value: String,
    label: String,
    validation: FieldValidation?,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    val error = validation is InvalidFieldValidation
    FilledTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        status = if (error) ErrorLevel.Error else null,
        supportingText = if (validation is InvalidFieldValidation) {
            val resId = validation.validation.message.id
            capitalizeFirstLetter(LocalContext.current.getString(resId))
        } else {
            ""
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
    )
}

/**
 * Two mutually exclusive chips for buyer type. A chip is selected only when the field value equals
 * its literal, so a null field or any other value leaves both unselected. Tapping a chip reports
 * its literal to onSelected even if that chip is already selected; nothing here clears the choice.
 */
@Composable
fun BuyerTypeSelector(
    selected: FormField?,
    onSelected: (String) -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier) {
        SelectableChip(
            selected = selected?.value == "INVEST",
            onClick = { onSelected("INVEST") },
            enabled = true,
            label = { Text(text = stringResource(R.string.lba_real_estate_lead_form_buyer_type_invest)) },
        )
        renderRowSpacer(24.dp)
        SelectableChip(
            selected = selected?.value == "INHABIT",
            onClick = { onSelected("INHABIT") },
            enabled = true,
            label = { Text(text = stringResource(R.string.lba_real_estate_lead_form_buyer_type_inhabit)) },
        )
    }
}

/**
 * Stacks the header, the form fields and the description with 16 dp between them. Each child gets
 * full width, while the incoming modifier is applied to the outer column only.
 */
@Composable
fun LeadFormContent(
    loaded: RealEstateLeadFormState.FormState.Loaded,
    isLoading: Boolean,
    onFieldChanged: (SelroTecFieldId, String) -> Unit,
    onCityFormFieldClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        PlanHeader(model = loaded.headerUIModel, modifier = Modifier.fillMaxWidth())
        LeadFormFields(
            model = loaded.leadFormUiModel,
            isLoading = isLoading,
            onFieldChanged = onFieldChanged,
            onCityFormFieldClicked = onCityFormFieldClicked,
            onSubmitClicked = onSubmitClicked,
            modifier = Modifier.fillMaxWidth(),
        )
        ExpandableDescription(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Lays out the form in a fixed order: name, email, phone, city, then buyer type, an information
 * block and the submit button. Each field reads its value and validation from model.fields by id,
 * so a missing entry shows an empty string and no error.
 */
@Composable
fun LeadFormFields(
    model: RealEstateLeadFormUIModel,
    isLoading: Boolean,
    onFieldChanged: (SelroTecFieldId, String) -> Unit,
    onCityFormFieldClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.padding(start = 16.dp, end = 16.dp)) {
        val fields = model.fields
        val fieldMap = model.fields
        // Edits are forwarded with the field id; the displayed text changes only once the caller
        // puts the new value back into model.fields.
        LeadFormTextField(
            value = fields[SelroTecFieldId.NAME]?.value ?: "",
            label = stringResource(R.string.lba_real_estate_lead_form_field_name),
            validation = fieldMap[SelroTecFieldId.NAME]?.validation,
            onValueChange = { onFieldChanged(SelroTecFieldId.NAME, it) },
            modifier = Modifier.fillMaxWidth(),
        )
        renderColumnSpacer(16.dp)
        LeadFormTextField(
            value = fieldMap[SelroTecFieldId.EMAIL]?.value ?: "",
            label = stringResource(R.string.lba_real_estate_lead_form_field_email),
            validation = fieldMap[SelroTecFieldId.EMAIL]?.validation,
            onValueChange = { onFieldChanged(SelroTecFieldId.EMAIL, it) },
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Email,
        )
        renderColumnSpacer(16.dp)
        LeadFormTextField(
            value = fieldMap[SelroTecFieldId.PHONE]?.value ?: "",
            label = stringResource(R.string.lba_real_estate_lead_form_field_phone),
            validation = fieldMap[SelroTecFieldId.PHONE]?.validation,
            onValueChange = { onFieldChanged(SelroTecFieldId.PHONE, it) },
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Phone,
        )
        renderColumnSpacer(16.dp)
        // The city is picked on a separate screen, so typing is ignored
        LeadFormTextField(
            value = fieldMap[SelroTecFieldId.CITY]?.value ?: "",
            label = stringResource(R.string.lba_real_estate_lead_form_field_city),
            validation = fieldMap[SelroTecFieldId.CITY]?.validation,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().onFocusChanged {
                // Focus, not a click, opens the city picker. The callback fires each time the
                // field gains focus, which can also happen when the phone field's Next action
                // moves focus here.
                if (it.isFocused) onCityFormFieldClicked()
            },
        )
        renderColumnSpacer(24.dp)
        // Heading above the buyer chips, drawn in the emphasized body style.
        Text(
            text = stringResource(2132089831),
            style = emphasized(LocalTypography.current.body),
        )
        BuyerTypeSelector(
            selected = fieldMap[SelroTecFieldId.BUYER_TYPE],
            onSelected = { onFieldChanged(SelroTecFieldId.BUYER_TYPE, it) },
            modifier = Modifier.fillMaxWidth(),
        )
        renderColumnSpacer(16.dp)
        InfoBlock {
            Text(text = stringResource(R.string.lba_real_estate_lead_form_information_message))
        }
        renderColumnSpacer(24.dp)
        // While isLoading is true the button is disabled and shows progress, so repeated taps
        // cannot send a pending submission again.
        PlainTextButton(
            onClick = onSubmitClicked,
            text = toLocalizedString(model.submitLabel),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
            enabled = !isLoading,
            isLoading = isLoading,
        )
    }
}

/**
 * Builds the plan header from three parts chosen by the model's plan type: a centered title, a
 * subtitle whose annotated ranges are highlighted, and a price line. The title Text is always
 * composed. The subtitle and the price line, each with its spacer, appear only when their text is
 * non-empty.
 */
@Composable
fun PlanHeader(model: RealEstatePlanHeaderUIModel, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        renderColumnSpacer(8.dp)
        val planType = model.planType
        val typeLabel = model.typeLabel
        // Title resource per plan type
        val title: TextResource = when (planType.ordinal) {
            0 -> StringIdTextResource(id = 2132089960, arguments = arrayOf<Any?>().toList())
            1 -> StringIdTextResource(id = 2132089962, arguments = arrayOf<Any?>().toList())
            2 -> StringIdTextResource(id = 2132089964, arguments = arrayOf<Any?>().toList())
            3 -> StringIdTextResource(id = 2132089966, arguments = arrayOf<Any?>().toList())
            4 -> StringIdTextResource(id = 2132089968, arguments = arrayOf<Any?>().toList())
            // A non-blank typeLabel selects a resource that is given the label as its sole
            // argument; a null, empty or whitespace-only label falls back to the argument-free
            // resource.
            5 -> {
                if (!typeLabel.isNullOrBlank()) {
                    StringIdTextResource(id = 2132089971, arguments = arrayOf<Any?>(typeLabel).toList())
                } else {
                    StringIdTextResource(id = 2132089970, arguments = arrayOf<Any?>().toList())
                }
            }
            // This plan type has no title resource, but the Text below is still composed for it.
            6 -> EmptyTextResource
            else -> throw NoWhenBranchMatchedException()
        }
        Text(
            text = toLocalizedString(title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        // Subtitle resource per plan type
        val subtitle: TextResource = when (planType.ordinal) {
            0 -> StringIdTextResource(id = 2132089959, arguments = arrayOf<Any?>().toList())
            1 -> StringIdTextResource(id = 2132089961, arguments = arrayOf<Any?>().toList())
            2 -> StringIdTextResource(id = 2132089963, arguments = arrayOf<Any?>().toList())
            3 -> StringIdTextResource(id = 2132089965, arguments = arrayOf<Any?>().toList())
            4 -> StringIdTextResource(id = 2132089967, arguments = arrayOf<Any?>().toList())
            5, 6 -> EmptyTextResource
            else -> throw NoWhenBranchMatchedException()
        }
        val resources = LocalContext.current.resources
        // resolveText can return a styled CharSequence. SpannedString.valueOf keeps its spans, so
        // the Annotation markers from the string resource survive, and a null result becomes an
        // empty string.
        val subtitleText = SpannedString.valueOf(resolveText(subtitle, resources) ?: "")
        // Spans annotated with color="main" are drawn in the main color
        val annotatedSubtitle = buildAnnotatedString {
            // The plain text is appended first at offset 0, so each annotation's offsets apply
            // unchanged. For example, an annotation covering characters 10 to 18 of the resource
            // colors characters 10 to 18 of the AnnotatedString. Annotations with any other key or
            // value are ignored.
            append(subtitleText.toString())
            subtitleText.getSpans(0, subtitleText.length, Annotation::class.java)
                .filter { it.key == "color" && it.value == "main" }
                .forEach { annotation ->
                    addStyle(
                        SpanStyle(color = LocalColors.current.main),
                        subtitleText.getSpanStart(annotation),
                        subtitleText.getSpanEnd(annotation),
                    )
                }
        }
        // The spacer and text are added only when the subtitle has content, so plan types without
        // a subtitle leave no gap.
        if (isNotNullOrEmpty(annotatedSubtitle)) {
            renderColumnSpacer(16.dp)
            AnnotatedText(
                text = annotatedSubtitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body,
            )
        }
        val planNumber = model.planNumber
        val quantity = model.quantity
        // Only ASK_PLAN and DOWNLOAD_PLAN get a price line; every other plan type gets
        // EmptyTextResource.
        val planSubtitle: TextResource =
            if (planType !in setOf(PlanType.ASK_PLAN, PlanType.DOWNLOAD_PLAN)) {
                EmptyTextResource
            } else {
                val locale = Locale.getDefault()
                // The price is formatted with PriceFormat.ADAPTIVE in the device's default locale.
                val price = formatPrice(model.price, PriceFormat.ADAPTIVE, locale, true)
                // The plural resource is used only when the type is not TERRAIN and quantity is
                // positive. For example, quantity 3 selects the plural form for 3 with arguments
                // (3, planNumber, price). A TERRAIN type, or a null or 0 quantity, falls back to
                // the plain string resource with (planNumber, price).
                if (model.realEstateTypeId != RealEstateType.TERRAIN.id && quantity != null && quantity > 0) {
                    // Argument order must match the placeholders in the plural resource: quantity,
                    // then plan number, then formatted price.
                    val arr = arrayOf<Any?>(
                        quantity,
                        planNumber,
                        price
                    )
                    QuantityIdTextResource(
                        id = R.plurals.lba_real_estate_lead_form_content_plan_subtitle,
                        quantity = quantity,
                        arguments = arr.toList(),
                    )
                } else {
                    val arr1 = arrayOf<Any?>(
                        planNumber,
                        price
                    )
                    StringIdTextResource(
                        id = 2132089969,
                        arguments = arr1.toList(),
                    )
                }
            }
        val text1 = toLocalizedString(planSubtitle)
        // Shown only when non-empty, with a larger 24 dp gap than the subtitle's 16 dp.
        if (isNotNullOrEmpty(text1)) {
            renderColumnSpacer(24.dp)
            Text(
                text = text1,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = emphasized(LocalTypography.current.body),
            )
        }
    }
}

/**
 * A tappable caption toggles a description below it. The expanded flag lives in remember, so it
 * starts collapsed each time this enters composition and is lost on configuration change.
 */
@Composable
fun ExpandableDescription(modifier: Modifier) {
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        AnnotatedText(
            text = annotatedStringResource(R.string.lba_real_estate_lead_form_content_personalized_package_text),
            modifier = Modifier.fillMaxWidth().clickable(role = Role.Button) {
                expanded.value = !expanded.value
            },
            color = LocalColors.current.accent,
            style = LocalTypography.current.caption,
        )
        // When expanded, the description is framed by 16 dp spacers above and below; collapsing
        // removes both, so the column shrinks back to the caption.
        if (expanded.value) {
            renderColumnSpacer(16.dp)
            showAnnotatedText(
                textResId = R.string.lba_real_estate_lead_form_content_personalized_package_description,
                modifier = Modifier.fillMaxWidth(),
                style = LocalTypography.current.caption.copy(color = LocalColors.current.accent),
            )
            renderColumnSpacer(16.dp)
        }
    }
}

/**
 * Top-level screen. The scaffold applies safe-drawing insets and hands the resulting padding to
 * the content, while snackbars are driven by the state's submit event.
 */
@Composable
fun LeadFormScreen(
    snackbarHostState: SnackbarHostState,
    state: RealEstateLeadFormState,
    onFieldChanged: (SelroTecFieldId, String) -> Unit,
    onCityFormFieldClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onClose: () -> Unit,
) {
    Scaffold(
        topBar = { LeadFormTopBar(onClose) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { paddingValues ->
            leadFormContent(
                paddingValues = paddingValues,
                state = state,
                onFieldChanged = onFieldChanged,
                onCityFormFieldClicked = onCityFormFieldClicked,
                onSubmitClicked = onSubmitClicked
            )
        },
    )
    // These strings are resolved during composition because stringResource is composable and
    // cannot be called inside the effect's coroutine; they are passed in as plain values.
    val message = stringResource(2132089827)
    val snackbarAction = stringResource(2132089828)
    val errorSnackbarAction = stringResource(2132089826)
    // Keyed on submitEvent, the effect runs on first composition and again whenever that value
    // changes by equality. A change cancels any still-running previous call, and an equal repeated
    // value does not re-trigger it.
    LaunchedEffect(state.submitEvent) {
        showSubmitSnackbar(
            state,
            snackbarHostState,
            message,
            snackbarAction,
            errorSnackbarAction,
        )
    }
}
