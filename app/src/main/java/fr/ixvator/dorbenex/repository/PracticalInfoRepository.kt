/*
 * Reads a bundled HTML page from the app assets and puts a stylesheet link in front of it. It
 * returns the page together with the assets folder's file URL, so that relative references in the
 * page resolve against that folder.
 */
package fr.ixvator.dorbenex.repository

import android.content.Context

import fr.ixvator.dorbenex.legalinformation.model.WebData

import javax.inject.Inject

/**
 * PracticalInfoRepository provides content.
 *
 **/
class PracticalInfoRepository @Inject constructor(
    context: Context
) {

    private val assets = context.assets

    suspend fun loadLegalInformation(): WebData {
        val path = "infos_txt/1-Infos_l+egales.html"
        val baseUrl = "file:///android_asset/infos_txt/"

        val htmlContent = loadFromAssets(path)
        val wrappedHtmlContent = wrapWithDefaultStyle(htmlContent)

        return WebData(url = baseUrl, content = wrappedHtmlContent)
    }

    /**
     * readLines drops the line breaks and the lines are joined with no separator. A missing asset
     * makes open throw.
     */
    private suspend fun loadFromAssets(filePath: String) =
        assets.open(filePath).bufferedReader().readLines().joinToString("")

    private fun wrapWithDefaultStyle(fileContent: String) =
        ("<link href=\"file:///android_asset/css/style.css\" type=\"text/css\" rel=\"stylesheet\"/>"
            .plus(fileContent))
}
