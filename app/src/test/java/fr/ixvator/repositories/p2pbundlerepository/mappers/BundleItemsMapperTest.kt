/*
 * Checks the mappings between bundle item entities and domain models. A page response maps each
 * entity to a domain BundleItem and keeps the next page hash and the total. Any item missing a
 * required field makes the whole page throw IllegalArgumentException. In the other direction, a
 * BundleItemSmall becomes a request item whose type is null for ItemType.UNKNOWN.
 */
package fr.ixvator.repositories.p2pbundlerepository.mappers

import fr.ixvator.core.Price
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleRequestItem
import fr.ixvator.repositories.p2pbundlerepository.entities.SellerType
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItem
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItem as BundleItemEntity

class BundleItemsMapperTest {

    /**
     * Fields left out take their defaults; the matching fifth argument of the domain item is
     * expected to be null.
     */
    private val entity = BundleItemEntity(
        id = "11",
        type = BundleItemType.AD,
        title = "Lamp",
        price = Price(1500),
        isShippable = true,
        categoryId = "19",
    )

    private fun page(vararg items: BundleItemEntity) = BundleItemsPageResponse(
        items = items.toList(),
        isNegotiable = false,
        nextPageHash = "next",
        sellerType = SellerType.PRIVATE,
        total = 2,
    )

    @Test
    fun `a page maps each item and keeps its paging`() {
        assertEquals(
            BundleItemsPage(listOf(BundleItem("11", ItemType.AD, "Lamp", Price(1500), null, true, "19")), "next", 2),
            page(entity).toBundleItemsPage(),
        )
    }

    @Test
    fun `one item missing a required field fails the whole page`() {
        // copy with a null title makes only the second item invalid, yet the call throws instead
        // of dropping that item.
        assertThrows(IllegalArgumentException::class.java) { page(entity, entity.copy(title = null)).toBundleItemsPage() }
    }

    @Test
    fun `an unknown item type is sent without a type`() {
        assertEquals(BundleRequestItem("5", null), BundleItemSmall(ItemType.UNKNOWN, "5").toBundleRequestItem())
        // A known type maps to the entity type with the same name.
        assertEquals(BundleRequestItem("6", BundleItemType.BUNDLE), BundleItemSmall(ItemType.BUNDLE, "6").toBundleRequestItem())
    }
}
