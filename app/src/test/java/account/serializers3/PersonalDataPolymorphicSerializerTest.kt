package account.serializers3

import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonalDataPolymorphicSerializerTest {

    private val serializer = PersonalDataPolymorphicSerializer.selector

    @Test
    fun `a siret key makes professional data, even when null, and its absence private data`() {
        assertEquals(
            PersonalDataPro(siret = "12345678900011", companyName = "Atelier", email = "a@b.fr"),
            Json.decodeFromString(serializer, """{"siret":"12345678900011","companyName":"Atelier","email":"a@b.fr"}""")
        )
        assertEquals(PersonalDataPro(siret = null), Json.decodeFromString(serializer, """{"siret":null}"""))
        assertEquals(
            PersonalDataPrivate(pseudo = "ana", firstName = "Ana"),
            Json.decodeFromString(serializer, """{"pseudo":"ana","firstname":"Ana"}""")
        )
    }
}
