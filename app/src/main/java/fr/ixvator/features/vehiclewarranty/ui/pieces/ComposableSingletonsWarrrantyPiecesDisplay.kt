package fr.ixvator.features.vehiclewarranty.ui.pieces

import androidx.compose.runtime.Composable

// Empty composable content
internal val lambda_1 = @Composable { }
