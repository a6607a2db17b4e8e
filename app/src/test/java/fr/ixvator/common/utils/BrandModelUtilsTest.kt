/*
 * Checks how BrandModelUtils builds the brand list and the model list from a ReferenceRepository.
 * The repository is a dynamic proxy that answers every call with the given brands. It fails on any
 * method other than getExtraData, so the utilities under test may call only that one.
 */
package fr.ixvator.common.utils

import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.references.entities.Brand
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class BrandModelUtilsTest {

    /** A repository that only answers getExtraData. */
    private fun repository(vararg brands: Brand) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ReferenceRepository::class.java),
    ) { _, method, _ ->
        check(method.name == "getExtraData") { method.name }
        // Returns the brands as a list, whatever the arguments.
        brands.toList()
    } as ReferenceRepository

    @Test
    fun `top brands come first under their header and the others follow under theirs`() {
        val brands = repository(
            Brand("Zebra", listOf("Z1"), false),
            Brand("Renault", listOf("Clio"), true),
            Brand("Audi", listOf("A3"), false),
            Brand("Peugeot", listOf("208"), true),
        )

        // Top brands (third argument true) come first, in input order, under one header; the rest
        // follow in input order under the second header.
        assertEquals(
            listOf("-- MARQUES COURANTES --", "Renault", "Peugeot", "-- AUTRES MARQUES --", "Zebra", "Audi"),
            BrandModelUtils.getBrandData(brands),
        )
        // With no brands there are no headers either.
        assertEquals(emptyList<String>(), BrandModelUtils.getBrandData(repository()))
        // With only top brands, the header for the other brands is left out.
        assertEquals(listOf("-- MARQUES COURANTES --", "Renault"), BrandModelUtils.getBrandData(repository(Brand("Renault", listOf(), true))))
    }

    @Test
    fun `models of every brand of the selected name are gathered`() {
        val brands = repository(
            Brand("Renault", listOf("Clio"), true),
            Brand("Audi", listOf("A3"), false),
            Brand("Renault", listOf("Zoe"), false),
        )

        // Both Renault entries contribute their models, in input order; Audi's model is left out.
        assertEquals(listOf("Clio", "Zoe"), BrandModelUtils.getModelDataFromBrand(brands, "Renault"))
        // An empty name matches no brand.
        assertEquals(emptyList<String>(), BrandModelUtils.getModelDataFromBrand(brands, ""))
    }
}
