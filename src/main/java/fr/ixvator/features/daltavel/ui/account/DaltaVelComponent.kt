/*
 * Links the balance card to EWalletCardViewModel. It observes the view model's amount LiveData,
 * turns each value into text with the app resources, and passes it to DaltaVel with fixed outer
 * padding.
 */
package fr.ixvator.features.daltavel.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.common.android.toString
import fr.ixvator.features.daltavel.ui.card.EWalletCardViewModel
import fr.ixvator.libraries.compose.res.resources

@Composable
fun DaltaVelComponent(
    modifier: Modifier = Modifier,
    viewModel: EWalletCardViewModel = hiltViewModel(),
    onClick: () -> Unit,
) {
    // observeAsState has no initial value, so this is null until the LiveData emits.
    val ewalletBalance by viewModel.eWalletAmountState.observeAsState()

    DaltaVel(
        balance = ewalletBalance?.toString(resources()) ?: "",
        onClick = onClick,
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            )
    )
}
