/*
 * An event carrying a URL, which FenleTraEventCollector opens through AppUtils.openUrl.
 */
package app.fenletra

public data class ShowLbcLegal(
    public val url: String,
) : FenleTraItem()
