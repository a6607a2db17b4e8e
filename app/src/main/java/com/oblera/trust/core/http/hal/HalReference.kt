package com.oblera.trust.core.http.hal

import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Reference to a HTTP resource.
 *
 * This class should be used when defining resources to navigate between the HTTP resources.
 *
 * The only required parameter is the `href`. If a URL is templated it can use those parameters or not.
 * Depending on whether `templated` is `true` or `false` the url will be managed differently.
 *
 * Whether the rest can be applied or not, the `templated` parameter indicates whether the resource is
 * templated or should be used as is. When a resource is templated, the incoming parameters fill the gap
 * in the template. Parameters are declared into the HATEOAS by using patterns in braces `{example}` in the
 * `href` key.
 */
data class HalReference(@SerializedName("href") private val href: String,
  @SerializedName("templated") val templated: Boolean = false
) {

  companion object {
    /**
     * Captures the text between braces, so "/users/{id}{?page,size}" yields "id" and "?page,size".
     */
    const val TEMPLATE_REGEX = "\\{([^}]+)\\}"
  }

  /**
   * Opinionated method that takes care of whether the url is templated or not.
   *
   * If the reference is templated the url in the reference will be patch with the passed parameters otherwise
   * the reference url will be returned "as is".
   *
   * @see #templateUrl
   */
  fun getUrl(params: Map<String, String>? = null): String = if (templated) templateUrl(params) else href

  /**
   * Opinionated method that takes care of whether the url is templated or not.
   *
   * If the reference is templated the url in the reference will be patch with the passed parameters otherwise
   * the reference url will be returned "as is".
   *
   * @see #templateUrl
   */
  fun getUrl(params: Map<String, String>? = null, failure: (Exception) -> Unit, success: (String) -> Unit) {
    try {
      success(getUrl(params))
    } catch (exception: HalException) {
      failure(exception)
    }
  }

  /**
   * Applies the incoming in parameters in the url template.
   *
   * Parameters are patterns that are surrounded by braces. i.e. `{patternName}`.
   *
   * @throws HalException when the passed params does not correspond to mandatory params in the template.
   */
  private fun templateUrl(params: Map<String, String>?): String {
    // Unreachable through getUrl, which only calls this when templated is true.
    if (!templated) {
      throw HalException("HAL link is not templated, cannot apply params")
    }

    // Unfilled expressions are left in the output only if the regex never matches them.
    val matcher = Pattern.compile(TEMPLATE_REGEX).matcher(href)
    val buffer = StringBuffer()

    while (matcher.find()) {
      if (matcher.groupCount() > 0) {
        val pattern = matcher.group(1)

        val replacement: String
        // An expression starting with '?' is an optional query block; an empty expression would
        // fail here on pattern[0].
        if (pattern[0] == '?') {
          val optionalParams = pattern.substring(1)
          // Absent params are skipped, so with {?page,size} and only size=10 the result is
          // "?size=10"; with none of them it becomes "".
          replacement = optionalParams.split(',').fold(null) { query : String?, paramName: String ->
            val paramValue = params?.get(paramName) ?: return@fold query
            if (query == null) "?$paramName=$paramValue" else "$query&$paramName=$paramValue"
          } ?: ""
        } else {
          // Required expressions must start with a letter or digit and name one variable.
          if (Character.isLetterOrDigit(pattern[0]).not() || pattern.contains(',')) {
            //  .!#$&'*+,;=[]()%"-  chars are NOT supported for now !
            throw HalException("HAL URI template expression '$pattern' not supported!")
          }

          val paramName = matcher.group(1)
          // A null params map fails here for any required expression.
          replacement = params?.get(paramName) ?:
              throw HalException("Cannot template HAL url, missing required parameter '$paramName'.")
        }

        // Values go in unencoded; a '$' or '\' in them is copied literally.
        matcher.appendReplacement(buffer, Matcher.quoteReplacement(replacement))
      }
    }

    // Copies the href text after the last expression.
    matcher.appendTail(buffer)

    return buffer.toString()
  }
}
