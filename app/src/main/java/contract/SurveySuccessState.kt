/*
 * Survey state holding a URL, printed by toString as Success(url=...).
 */
package contract

public data class SurveySuccessState(
    public val url: String,
) : Label {
    override fun toString(): String = "Success(url=$url)"
}
