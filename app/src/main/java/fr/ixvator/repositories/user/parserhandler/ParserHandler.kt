/*
 * Contract for turning a User into JSON text and back; fromJson must accept null.
 */
package fr.ixvator.repositories.user.parserhandler

import fr.ixvator.core.User
import org.intellij.lang.annotations.Language

internal interface ParserHandler {
    @Language("JSON")
    fun toJson(entity: User): String

    fun fromJson(@Language("JSON") json: String?): User
}
