/*
 * Declares a suspending parser, called like a function, that turns JSON text into a value.
 */
package fr.ixvator.repositories.appsdata

import org.intellij.lang.annotations.Language

interface AppsDataParser<out T> {

    /**
     * The annotation only tells IntelliJ to treat the argument as JSON.
     */
    suspend operator fun invoke(@Language("JSON") json: String): T

}
