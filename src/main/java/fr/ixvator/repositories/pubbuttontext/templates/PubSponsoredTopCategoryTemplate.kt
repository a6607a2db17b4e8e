/*
 * Reads a sponsored top-category custom-format ad into a PubSponsoredContentResponse. The listener
 * stores the ad on the inherited response property, checks the title, image and content fields,
 * decodes the content JSON with Moshi, passes the result to onValidResponse and then writes a
 * debug log of the raw fields. An ad that fails the field checks produces no callback and no log.
 */
package fr.ixvator.repositories.pubbuttontext.templates

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.pubcore.models.PubSponsoredContentResponse
import fr.ixvator.libraries.publogger.gamPubLogger
import fr.ixvator.logger.logger
import java.io.IOException

internal class PubSponsoredTopCategoryTemplate(
    private val moshi: Moshi,
    templateId: String
) : GmaTemplatesManager.GmaTemplate<PubSponsoredContentResponse>(
    templateId = templateId
) {
    override fun getAdLoadedListener(
        onValidResponse: (PubSponsoredContentResponse) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { responseValue ->
            response = responseValue
            val titleValue: CharSequence? = responseValue.getText("Titre")
            val imageValue: NativeAd.Image? = responseValue.getImage("Image")
            val pubContentValue: CharSequence? = responseValue.getText("Contenu")

            // Title and content must be non-blank, not merely present, while the image only has to
            // exist; a value such as "  " drops the ad without any log.
            if (titleValue != null
                && titleValue.isNotBlank()
                && imageValue != null
                && pubContentValue != null
                && pubContentValue.isNotBlank()
            ) {
                // Malformed content does not reject the ad: a JsonDataException or IOException is
                // logged, and the response is still sent with json and teaserVideoButtonTitle set
                // to null.
                val pubValraRen: PubValraRenResponse? = try {
                    moshi.adapter(PubValraRenResponse::class.java)
                        .fromJson(pubContentValue.toString())
                } catch (e: JsonDataException) {
                    logger.r(GmaTemplatesManagerException("$e / contentValue = $pubContentValue", e))
                    null
                } catch (e: IOException) {
                    logger.r(GmaTemplatesManagerException("$e / contentValue = $pubContentValue", e))
                    null
                }

                onValidResponse(
                    PubSponsoredContentResponse(
                        title = titleValue.toString(),
                        logoUrl = imageValue.uri.toString(),
                        teaserVideoButtonTitle = pubValraRen?.teaserVideoButtonTitle?.isNotBlank(),
                        json = pubValraRen,
                        gmaResponse = responseValue
                    )
                )

                // Runs only after onValidResponse returns, so if the callback throws, this log is
                // not written.
                gamPubLogger("vignette-sponsorisee RESPONSE") {
                    logDebugLine("title = $titleValue")
                    logDebugLine("imageUrl = ${imageValue.uri}")
                    logDebugLine("content = $pubContentValue")
                }
            }
        }
    }
}
