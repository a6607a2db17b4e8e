/*
 * Holds a HAL link target and expands it into a URL when the link is marked templated. getUrl
 * returns href unchanged for plain links. Otherwise templateUrl scans each {...} expression, fills
 * required names from params and builds a query string from {?a,b} expressions. It throws
 * HalException on a missing required value or an unsupported form. The callback variant of getUrl
 * sends that exception to failure instead of throwing it.
 */
package com.fenlelia.trust.common.core.http.hal

import com.google.gson.annotations.SerializedName
import com.oblera.trust.core.http.hal.HalException

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The an HAL reference, containning an url.
 */
data class HalReference(
    @SerializedName("href") val href: String,
    @SerializedName("templated") val templated: Boolean = false
) {

    /**
     * Return the url, templating it if it's require.
     */
    @Throws(HalException::class)
    fun getUrl(params: Map<String, String>? = null): String =
        if (templated) templateUrl(params) else href

    /**
     * Return the url, templating it if it's require.
     */
    fun getUrl(
        params: Map<String, String>? = null,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    ) {
        try {
            success.invoke(getUrl(params))
        } catch (e: HalException) {
            // Only a HalException reaches failure, and a HalException thrown by success itself
            // also lands here.
            failure.invoke(e)
        }
    }

    /**
     * Build the templated url.
     */
    @Throws(HalException::class)
    private fun templateUrl(params: Map<String, String>?): String {
        if (!templated)
            throw HalException("HAL link is not templated, cannot apply params")

        // The pattern captures the text between braces, so the href /users/{id}{?page,size} yields
        // id and then ?page,size.
        val matcher: Matcher = Pattern.compile(TEMPLATE_REGEX).matcher(href)
        val strBuffer = StringBuffer()

        while (matcher.find()) {
            if (matcher.groupCount() > 0) {
                val expression = matcher.group(1) // the template param
                when {
                    expression[0] == '?' -> { // optional parameters
                        var query: String? = null
                        for (param in expression.substring(1).split(',')) {
                            // Params absent from the map are skipped: with params page=2 only,
                            // {?page,size} becomes ?page=2, and if none are present the whole
                            // expression is removed.
                            val value = params?.get(param) ?: continue
                            // prepend the "?" for the first parameter
                            query = if (query == null) "?$param=$value" else query + "&$param=$value"
                        }
                        // The replacement is quoted, so '$' or '\' in a value is taken literally
                        // by appendReplacement.
                        matcher.appendReplacement(strBuffer, Matcher.quoteReplacement(query ?: ""))
                    }

                    expression[0].isLetterOrDigit() -> { // required parameters
                        // An expression that starts with a letter or digit must name exactly one
                        // param, so {a,b} is rejected here.
                        if (',' in expression)
                            throw HalException("HAL URI template expression '$expression' not supported!")
                        val templateParam = matcher.group(1)
                        val value = params?.get(templateParam)
                            ?: throw HalException("Cannot template HAL url, missing required parameter '$templateParam'.")
                        matcher.appendReplacement(strBuffer, Matcher.quoteReplacement(value))
                    }

                    else -> // anything else
                        throw HalException("HAL URI template expression '$expression' not supported!")
                }
            }
        }
        // appendTail copies the text after the last expression, or the whole href when no
        // expression matched.
        matcher.appendTail(strBuffer)
        return strBuffer.toString()
    }

    companion object {
        const val TEMPLATE_REGEX = "\\{([^}]+)\\}"
    }

}
