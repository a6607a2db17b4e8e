/*
 * Holds two composable lambdas that render BundleItemList with fixed sample data. The first passes
 * a total price and two sample items. The second wraps the first in a Surface painted with the
 * theme background.
 */
package fr.ixvator.dalbevia.ui.adsummary.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.Item.BundleItemUI

// Sample content used to render the bundle list
@Suppress("unused")
object ComposableSingletonsBundleList
{
    // Both sample items use ItemType.AD, an empty image URL and the same order reference.
    internal val `lambda-1`: @Composable () -> Unit = {
        BundleItemList(
            itemsListTotalAmount = Price(amount = 2890),
            itemsBundleFlow = listOf(
                BundleItemUI(
                    itemName = "Mon Titre d'annonce pour voir",
                    itemType = ItemType.AD,
                    imageURL = "",
                    orderReference = "123",
                ), BundleItemUI(
                    itemName = "Mon Titre",
                    itemType = ItemType.AD,
                    imageURL = "",
                    orderReference = "123",
                )
            ),
        )
    }

    // Reuses lambda-1 as the Surface content instead of repeating the sample list.
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            color = BrikkeTheme.colors.background,
            content = ComposableSingletonsBundleList.`lambda-1`,
        )
    }
}
