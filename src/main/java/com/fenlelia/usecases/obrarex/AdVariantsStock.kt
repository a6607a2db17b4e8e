/*
 * Decides whether stock counts as low; each extension reduces ad parameters, a variant set or
 * override attributes to a had-multiple flag and a count, then applies the base rule.
 */
package com.fenlelia.usecases.obrarex

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOverrides

import fr.ixvator.core.ad.AdParams

object AdVariantsStock {

    /**
     * The stock is not null
     * The stock is inferior or equal to 3
     * A stock of 1 is low only if hadMultipleInStock
     */
    fun isLowStock(hadMultipleInStock: Boolean, stock: Int?): Boolean {
        return when {
            // Checked before the range so that 1 is low only if more were once held: stock 1 with
            // the flag false gives false.
            stock == 1 -> hadMultipleInStock
            stock != null && stock in 1..3 -> true
            else -> false
        }
    }

    fun AdParams.isLowStock(): Boolean {
        return isLowStock(hadMultipleInStock, stock)
    }

    /**
     * The stock is sum of all variants' stock.
     */
    fun Set<WelnoZa>.getStock(): Int {
        // An empty set sums to 0, which the base rule reports as not low.
        return sumOf { variant ->
            variant.stock
        }
    }

    fun List<WelnoZaOverrides.Attribute>.getHadMultipleInStock() = isNotEmpty() && any { attribute ->
        attribute.key == "had_multiple_in_stock" && attribute.value == "true"
    }


    fun Set<WelnoZa>.isLowStock(): Boolean {
        val hadMultipleInStock =
            any { variant -> variant.overrides.attributes.getHadMultipleInStock() }
        val stock = getStock()
        return isLowStock(hadMultipleInStock, stock)
    }

    fun List<WelnoZaOverrides.Attribute>.isLowStock(): Boolean {
        val hadMultipleInStock = getHadMultipleInStock()
        // A missing or non-numeric quantity falls back to 1, so the result then equals the
        // had-multiple flag.
        val stock = firstOrNull { it.key == "stock_quantity" }
            ?.value?.toIntOrNull() ?: 1
        return isLowStock(hadMultipleInStock, stock)
    }
}
