/*
 * Renders a full-screen closable modal whose body text and bottom button depend on the
 * SuccessState it receives. The close control always calls dismissAction. Only the DownloadPlan
 * state shows a primary button, and that button passes the state's planUrl to downloadPlan. Each
 * content composable places a title and a description inside the scaffold's inner padding.
 */
package fr.ixvator.features.realestate.success

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.realestate.R
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

@Composable
fun RealEstateSuccessDialog(
    successState: RealEstateSuccessViewModel.SuccessState,
    downloadPlan: (url: String) -> Unit,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the bottomBar and the content switch on the same successState, so any new SuccessState
    // case needs a branch in both when blocks.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(onClose = { dismissAction() }
        ),
        bottomBar = {
            val positiveButtonType = when (successState) {
                // ContactPromoter gets no primary button, and the secondary button is always
                // hidden, so closing is the only action available in this state.
                RealEstateSuccessViewModel.SuccessState.ContactPromoter -> ButtonType.NotVisible
                is RealEstateSuccessViewModel.SuccessState.DownloadPlan -> ButtonType.Visible(
                    text = stringResource(R.string.real_estate_success_button),
                    onClick = { downloadPlan(successState.planUrl) }
                )
            }

            ModalVerticalButtons(
                primaryButtonType = positiveButtonType,
                secondaryButtonType = ButtonType.NotVisible
            )
        },
        content = { values ->
            when (successState) {
                // The scaffold's padding values are forwarded so the column applies them to its
                // text.
                RealEstateSuccessViewModel.SuccessState.ContactPromoter -> {
                    ContactPromoterContent(
                        values = values
                    )
                }
                is RealEstateSuccessViewModel.SuccessState.DownloadPlan -> {
                    DownloadPlanContent(
                        values = values
                    )
                }
            }
        }
    )
}

/**
 * Shows two texts in order, a title and then a description.
 */
@Composable
fun ContactPromoterContent(values: PaddingValues) {
    ModalColumnContent(
        innerPadding = values
    ) {
        Text(text = stringResource(id = R.string.real_estate_promoter_contact_title))
        Text(text = stringResource(id = R.string.real_estate_promoter_contact_description))
    }
}

/**
 * Has the same layout as ContactPromoterContent but uses the plan strings.
 */
@Composable
fun DownloadPlanContent(values: PaddingValues) {
    ModalColumnContent(
        innerPadding = values
    ) {
        Text(text = stringResource(id = R.string.real_estate_plan_title))
        Text(text = stringResource(id = R.string.real_estate_plan_description))
    }
}
