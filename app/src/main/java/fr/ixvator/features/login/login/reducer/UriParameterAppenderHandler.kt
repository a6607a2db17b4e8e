/*
 * Function type returning a URI string with the given query parameters appended.
 */
package fr.ixvator.features.login.login.reducer

fun interface UriParameterAppenderHandler {
    operator fun invoke(uri: String, parameters: Map<String, String>): String
}
