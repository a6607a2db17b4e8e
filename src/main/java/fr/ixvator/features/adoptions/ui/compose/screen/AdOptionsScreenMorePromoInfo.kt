/*
 * Exposes the view model's onMorePromoInfoClicked handler as a function of a TextResource, which
 * is forwarded unchanged.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

private class AdOptionsScreenMorePromoInfo(
    private val viewModel: AdOptionsFragmentViewModel
) : Function1<TextResource, Unit> by viewModel::onMorePromoInfoClicked
