/*
 * Declares a composable that takes a click callback, a PartnerSource and a Modifier that defaults
 * to the empty Modifier.
 */
package com.fenlelia.features.adview.verticals.vehicle.linktomobilede

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.core.ad.PartnerSource

@Composable
fun AdViewLinkToMobileDeBloc(onClick: () -> Unit, source: PartnerSource, modifier: Modifier = Modifier) {}
