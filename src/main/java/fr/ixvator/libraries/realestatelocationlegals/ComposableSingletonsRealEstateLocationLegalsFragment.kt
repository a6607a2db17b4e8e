package fr.ixvator.libraries.realestatelocationlegals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Screen content shown inside the fragment, padded by the surrounding scaffold's inner padding.
 */
internal val realEstateLocationLegalsScreenContent: @Composable (PaddingValues) -> Unit =
    { innerPadding: PaddingValues ->
        RealEstateLocationLegalsScreen(modifier = Modifier.padding(innerPadding))
    }
