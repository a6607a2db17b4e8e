/*
 * Builds a remembered callback that puts the self-promotion fragment for the given ad into a
 * container id. The callback is rebuilt only when the navigator or ad data change. It ignores its
 * container-view argument and commits a replace on the fragment manager it receives.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.selfpromotioncore.AdData

@Composable
internal inline fun rememberSelfPromotionFragmentReplacer(
    selfPromotionNavigator: SelfPromotionNavigator,
    adData: AdData,
): (FragmentContainerView, FragmentManager, Int) -> Unit = remember(
    selfPromotionNavigator,
    adData,
) {
    { _, fragmentManager, id ->
        fragmentManager.commit {
            // replace removes any fragment already held by this id, so repeated calls leave a
            // single fragment.
            replace(id, selfPromotionNavigator.newInstance(adData))
        }
    }
}
