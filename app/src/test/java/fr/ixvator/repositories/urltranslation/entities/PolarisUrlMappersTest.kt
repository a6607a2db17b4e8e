/*
 * Verifies that a fully filled PolarisUrlResponse, returned by a fake API service, comes out of
 * UrlTranslationRepositoryImpl.getPolarisUrl as a Success whose PolarisUrl has the same url and
 * each component in the matching field. Every field gets a distinct value, so a mix-up between two
 * fields, such as keywords and title, fails the equality.
 */
package fr.ixvator.repositories.urltranslation.entities

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.urltranslation.UrlTranslationApiService
import fr.ixvator.repositories.urltranslation.UrlTranslationRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PolarisUrlMappersTest {

    @Test
    fun `each url component reaches the translated url under its own field`() {
        // The nested values use the response's own Category, Location and Attribute types, while
        // the expected result uses the model's types, so each nested object must be converted, not
        // only the top level.
        val response = PolarisUrlResponse(
            polarisUrl = "https://example.org/recherche?category=2",
            urlComponents = PolarisUrlResponse.URLComponents(
                keywords = listOf("clio"),
                category = PolarisUrlResponse.Category(label = "Voitures", value = "2"),
                location = PolarisUrlResponse.Location(value = "Paris"),
                attributes = listOf(PolarisUrlResponse.Attribute(key = "fuel", value = "1")),
                title = listOf("Clio"),
                pathName = "/voitures/offres",
                idAd = "123",
            )
        )

        val result = runBlocking {
            UrlTranslationRepositoryImpl(object : UrlTranslationApiService {
                // The fake ignores the url it is given and returns the filled response every time.
                override suspend fun translateUrl(url: String) = response
            }).getPolarisUrl("/voitures/offres")
        }

        assertEquals(
            ResultOf.Success(
                PolarisUrl(
                    url = "https://example.org/recherche?category=2",
                    components = PolarisUrl.Components(
                        keywords = listOf("clio"),
                        category = PolarisUrl.Category(label = "Voitures", value = "2"),
                        location = PolarisUrl.Location(value = "Paris"),
                        attributes = listOf(PolarisUrl.Attribute(key = "fuel", value = "1")),
                        title = listOf("Clio"),
                        pathName = "/voitures/offres",
                        idAd = "123",
                    )
                )
            ),
            result
        )
    }
}
