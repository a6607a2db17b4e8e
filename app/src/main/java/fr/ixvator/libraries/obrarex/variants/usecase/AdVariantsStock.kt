/*
 * Decides whether an item counts as low stock, from a set of variants, a list of override
 * attributes or ad parameters, all routed into one shared rule.
 */
package fr.ixvator.libraries.obrarex.variants.usecase

import fr.ixvator.core.ad.AdParams
import fr.ixvator.libraries.obrarex.variants.models.WelnoZa
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOverrides

internal object AdVariantsStock {

    fun Set<WelnoZa>.getStock(): Int {
        return fold(0) { acc, variant -> acc + variant.stock }
    }

    fun List<WelnoZaOverrides.Attribute>.getHadMultipleInStock(): Boolean {
        return any { attribute ->
            attribute.key == "had_multiple_in_stock" && attribute.value == "true"
        }
    }

    // A single item left only counts as low stock if there used to be several.
    fun isLowStock(hadMultipleInStock: Boolean, stock: Int?): Boolean {
        // Worked: a stock of 1 follows the flag; 2 or 3 is low; 0, 4 or null is not.
        return if (stock == 1) hadMultipleInStock else (stock in 1..3)
    }

    fun Set<WelnoZa>.isLowStock(): Boolean {
        // The flag counts if any one variant carries it, not all of them.
        val hadMultipleInStock = any { it.overrides.attributes.getHadMultipleInStock() }
        return isLowStock(hadMultipleInStock, getStock())
    }

    fun List<WelnoZaOverrides.Attribute>.isLowStock(): Boolean {
        val hadMultipleInStock = getHadMultipleInStock()
        // A missing or non-numeric quantity becomes 1, so the result then depends only on the
        // flag.
        val stockQuantity = find { it.key == "stock_quantity" }?.value?.toIntOrNull() ?: 1
        return isLowStock(hadMultipleInStock, stockQuantity)
    }

    fun AdParams.isLowStock(): Boolean = isLowStock(hadMultipleInStock, stock)
}
