/*
 * Converts a User to and from JSON with the injected kotlinx Json, taking the User serializer from
 * its serializers module. Failures are reported and replaced by fallbacks: an empty string when
 * encoding and a default User when decoding.
 */
package fr.ixvator.repositories.user.parserhandler

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.User
import fr.ixvator.libraries.network.injection.PersonalDataJson
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.intellij.lang.annotations.Language

internal class KotlinSerializationParserHandler @Inject constructor(
    @PersonalDataJson private val json: Json
) : ParserHandler {

    override fun toJson(entity: User): String {
        return runCatching {
            json.encodeToString(json.serializersModule.serializer<User>(), entity)
        }.onFailure {
            logger.report(ParsingException(it, this))
        }.getOrDefault("")
    }

    override fun fromJson(@Language("JSON") json: String?): User {
        return runCatching {
            // Null input fails here and ends in a default User.
            val jsonString = requireNotNull(json)
            // this.json names the Json field, because the parameter json shadows it inside this
            // method.
            this.json.decodeFromString(this.json.serializersModule.serializer<User>(), jsonString)
        }.onFailure {
            // Empty text also fails to decode, but, like null, it is not reported.
            if (!json.isNullOrEmpty()) {
                logger.report(ParsingException(it, this))
            }
        }.getOrNull() ?: User()
    }
}
