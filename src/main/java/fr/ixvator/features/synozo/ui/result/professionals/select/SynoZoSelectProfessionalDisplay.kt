/*
 * Shows a modal in which the user ticks professionals from a list, each card showing a company
 * name and an address line built from its street, zipcode and city. The caller supplies the list
 * and the confirm-enabled flag, and gets back each toggled professional through
 * onProfessionalSelectionChanged. Confirm goes to onConfirmClick, while the cancel button and
 * closing the modal both go to onCancelClick. Toggles pass through a remembered state list, but
 * each card's checked state is read from professionalList, so the caller's updated list decides
 * what is shown.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

/**
 * Select professionals screen body.
 *
 * @param isConfirmButtonEnabled whether the confirm button is enabled.
 * @param professionalList the list of professionals to display
 * @param onProfessionalSelectionChanged a callback to be invoked when a professional is selected/
 * deselected
 * @param onConfirmClick a callback to be invoked when confirm button is clicked
 * @param onCancelClick a callback to be invoked when cancel button is clicked
 * @param modifier a [Modifier] to be applied
 */
@Composable
internal fun SynoZoSelectProfessionalDisplay(
    isConfirmButtonEnabled: Boolean,
    professionalList: ImmutableList<MatchUIModel.Professional>,
    onProfessionalSelectionChanged: (MatchUIModel.Professional) -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The remember has no keys, so this copy is built from professionalList on first composition
    // only and is kept across recompositions; a later professionalList does not reset it.
    val professionals = remember { professionalList.toMutableStateList() }

    // The title slot is left empty, so the modal has no heading.
    ModalScaffold(
        onClose = onCancelClick,
        modifier = modifier.fillMaxWidth(),
        mainButton = { modifier ->
            ButtonFilled(
                onClick = onConfirmClick,
                text = stringResource(R.string.vehicle_estimation_result_professionals_validate_selected_professionals),
                modifier = modifier,
                intent = ButtonIntent.Main,
                enabled = isConfirmButtonEnabled
            )
        },
        supportButton = { modifier ->
            ButtonOutlined(
                onClick = onCancelClick,
                text = stringResource(R.string.vehicle_estimation_result_professionals_cancel_selected_professionals),
                modifier = modifier,
                intent = ButtonIntent.Support
            )
        },
        title = {}
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With the spacer added after every card, N professionals give N + 1 spacers; for
            // example, 3 cards sit between 4 xlarge gaps.
            VerticalSpacer(height = SpaceSize.xlarge)

            // Iterates the caller's list rather than the remembered copy, so each card's checked
            // value is the professional's selected field as passed in.
            professionalList.forEach { professional ->
                SelectProfessionalCard(
                    checked = professional.selected,
                    onCheckedChange = { checked ->
                        val index = professionals.indexOf(professional)
                        professionals[index] = professionals[index].copy(selected = checked)
                        onProfessionalSelectionChanged(professionals[index])
                    },
                    title = professional.companyName,
                    text = stringResource(
                        R.string.vehicle_estimation_result_professionals_address,
                        professional.address,
                        professional.zipcode,
                        professional.city
                    ),
                    modifier = Modifier.fillMaxWidth()
                )

                VerticalSpacer(height = SpaceSize.xlarge)
            }

            // Ties the error message to the same flag that disables confirm, so the user sees why
            // confirming is blocked.
            if (!isConfirmButtonEnabled) {
                Text(
                    text = stringResource(R.string.vehicle_estimation_result_professionals_error),
                    color = SparkTheme.colors.error,
                    style = SparkTheme.typography.body1
                )
            }
        }
    }
}
