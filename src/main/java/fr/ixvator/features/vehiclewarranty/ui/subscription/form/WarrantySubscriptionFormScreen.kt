/*
 * Shows the warranty subscription form, which asks for mileage, first name and last name, and
 * passes the typed values to the caller. The three text values live in saveable local state, so
 * they survive recomposition and configuration changes. The screen does no validation itself: the
 * caller decides which FormInputError entries to pass in, and each field only shows an error state
 * when its entry is in that list. Values are submitted either from the bottom button or from the
 * keyboard Done action on the last field, and both call onFormSubmitClick with the current values.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.InfoOutline
import fr.ixvator.features.vehiclewarranty.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn
import fr.ixvator.libraries.vehicledesign.ui.stepbar.VehicleStepBar
import kotlinx.collections.immutable.ImmutableList

/**
 * The error list comes from the caller and only decides which fields are drawn in error. The
 * entered values are passed out unchanged as raw strings, so any trimming or parsing must happen
 * in onFormSubmitClick.
 */
@Composable
internal fun WarrantySubscriptionFormScreen(
    error: ImmutableList<FormInputError>,
    onCloseClick: () -> Unit,
    onFormSubmitClick: (mileage: String, firstName: String, lastName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once per composition and used by the keyboard actions below, to move focus to the next
    // field or to clear it on Done.
    val focusManager = LocalFocusManager.current

    // The values start empty, so submitting before typing sends "" for every field.
    // rememberSaveable restores the typed text after a rotation or process recreation.
    var mileage by rememberSaveable { mutableStateOf("") }
    var firstName by rememberSaveable { mutableStateOf("") }
    var lastName by rememberSaveable { mutableStateOf("") }

    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            Column {
                // The title slot is an empty lambda, so the bar only shows the up icon, which
                // calls onCloseClick.
                TopAppBar(
                    title = { },
                    navigationIcon = { UpNavigationIcon(onClick = onCloseClick) }
                )
                // The progress value comes from an integer resource in the shared design library
                // rather than from a literal.
                VehicleStepBar(
                    progress = integerResource(VehicleDesignR.integer.p2p_vehicle_step_bar_buyer_warranty_form_progress)
                )
            }
        },
        bottomBar = {
            VehicleScaffoldButtons(
                {
                    // The click lambda reads mileage, firstName and lastName when it is invoked,
                    // so it always submits the latest typed text.
                    ButtonFilled(
                        onClick = { onFormSubmitClick(mileage, firstName, lastName) },
                        text = stringResource(R.string.p2p_vehicle_warranty_subscription_form_next),
                        modifier = Modifier.fillMaxWidth(),
                        intent = ButtonIntent.Main
                    )
                },
                null
            )
        }
    ) { innerPadding ->
        VehicleScaffoldColumn(innerPadding = innerPadding) {
            // Both illustrations pass a null contentDescription, so accessibility services treat
            // them as decorative.
            Illustration(
                drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_warranty_landing,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            Illustration(VehicleDesignR.drawable.p2p_vehicle_illustration_serenity_pack, contentDescription = null)

            Column {
                Text(
                    text = stringResource(R.string.p2p_vehicle_warranty_subscription_form_serenity_pack_title),
                    style = SparkTheme.typography.headline1
                )
                VerticalSpacer(height = SpaceSize.medium)
                Text(
                    text = stringResource(R.string.p2p_vehicle_warranty_subscription_form_serenity_pack_description),
                    style = SparkTheme.typography.body2
                )
            }

            // takeIf yields TextFieldState.Error only when the predicate holds, and otherwise
            // null. For example, an error list of [InvalidFirstName] leaves this field with a null
            // state, while the first-name field turns to Error.
            TextField(
                value = mileage,
                onValueChange = { mileage = it },
                modifier = Modifier.fillMaxWidth(),
                hint = stringResource(R.string.p2p_vehicle_warranty_subscription_form_mileage_hint),
                trailingContent = { Text(text = "km") },
                state = TextFieldState.Error.takeIf {
                    // contains checks for equality anywhere in the list, so duplicate entries and
                    // their order do not matter.
                    error.contains(FormInputError.InvalidMileage)
                },
                errorText = stringResource(R.string.p2p_vehicle_warranty_subscription_form_serenity_pack_input_error),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )
            // This uses the same pattern as the mileage field, and all three fields share one
            // error message string. The Next action moves focus down to the last-name field.
            TextField(
                value = firstName,
                onValueChange = { firstName = it },
                modifier = Modifier.fillMaxWidth(),
                hint = stringResource(R.string.p2p_vehicle_warranty_subscription_form_firstname_hint),
                state = TextFieldState.Error.takeIf {
                    error.contains(FormInputError.InvalidFirstName)
                },
                errorText = stringResource(R.string.p2p_vehicle_warranty_subscription_form_serenity_pack_input_error),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )
            TextField(
                value = lastName,
                onValueChange = { lastName = it },
                modifier = Modifier.fillMaxWidth(),
                hint = stringResource(R.string.p2p_vehicle_warranty_subscription_form_lastname_hint),
                state = TextFieldState.Error.takeIf {
                    // Only InvalidLastName puts this field in error, even when other entries are
                    // present in the list.
                    error.contains(FormInputError.InvalidLastName)
                },
                errorText = stringResource(R.string.p2p_vehicle_warranty_subscription_form_serenity_pack_input_error),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onFormSubmitClick(mileage, firstName, lastName)
                    }
                )
            )

            // This banner always shows, whatever the error state, and uses the warning tint.
            VehicleInfoLayout(
                icon = SparkIcons.InfoOutline,
                text = stringResource(R.string.p2p_vehicle_warranty_subscription_form_serenity_pack_info),
                backgroundTint = VehicleInfoTint.Warning
            )
        }
    }
}
