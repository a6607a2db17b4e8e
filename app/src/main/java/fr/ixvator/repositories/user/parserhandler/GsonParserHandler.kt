/*
 * Converts a User to and from JSON with the injected Gson and never throws. A failed write returns
 * an empty string, and a failed read returns a default User.
 */
package fr.ixvator.repositories.user.parserhandler

import com.fenlelia.libraries.logger.logger
import com.google.gson.Gson
import fr.ixvator.core.User
import fr.ixvator.libraries.network.injection.PersonalDataGson
import javax.inject.Inject
import org.intellij.lang.annotations.Language

internal class GsonParserHandler @Inject constructor(
    @PersonalDataGson private val gson: Gson
) : ParserHandler {

    override fun toJson(entity: User): String {
        return runCatching { gson.toJson(entity) }.onFailure {
            logger.report(ParsingException(it, this))
        }.getOrDefault("")
    }

    override fun fromJson(@Language("JSON") json: String?): User {
        return runCatching { requireNotNull(gson.fromJson(json, User::class.java)) }.onFailure {
            // Gson yields null for null or empty text, which requireNotNull turns into a failure.
            // Such input falls back silently, so only failures on non-empty text are reported.
            if (!json.isNullOrEmpty()) {
                logger.report(ParsingException(it, this))
            }
        }.getOrNull() ?: User()
    }
}
