/*
 * Builds two Compose text blocks for the ad-eligibility screen and sends JSON POST requests
 * through an OkHttp-backed API client. The composables only read string resources and the shared
 * typography, and keep no state. post turns a base URL, a path and a query map into an OkHttp
 * request. It runs the request synchronously with Firebase performance tracing. It then either
 * returns the decoded body in an ApiResponse or throws an exception built from the failed
 * response.
 */
package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.R
import app.ad.eligibility.EligibilityGapAction
import app.fenlelio.IconProvider
import app.network.ApiHttpClient
import app.network.ApiResponse
import app.network.OkHttpApiClient
import app.notificationpreferences.ui.TextComponent
import app.resources.StringUtils
import app.theme.attrs.ThemeFont
import app.ui.compose15.IconResolver
import app.ui.compose15.SectionTitle
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui4.RatingSummary
import com.adyen.checkout.core.exception.CheckoutException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ui.theme.LocalAppTypography
import java.util.concurrent.CancellationException

object AdEligibilityViews {


    /**
     * Renders one paragraph in which the first agreement string is plain and the second is a
     * tappable link; the link target is read from the string resource id carried by the action, so
     * the action decides where the text points.
     */
    @Composable
    fun showAdEligibilityGate(
        adActionMultipleEligibilityGape: EligibilityGapAction,
        modifier: Modifier,
    ) {
        // wrapContentHeight lets the box measure to the text's own height even when the incoming
        // constraints set a larger minimum.
        val contentModifier = modifier.wrapContentHeight()
        Box(
            modifier = contentModifier
        ) {
            TextComponent(
                buildAnnotatedString {
                    append(StringUtils.getString(R.string.id_rating_policy_agreement_1))

                    withLink(LinkAnnotation.Url(StringUtils.getString(adActionMultipleEligibilityGape.cgvUrlId))) {
                        // Only the linked span is bold and underlined; it is derived from xSmall
                        // so its size matches the surrounding paragraph style.
                        withStyle(
                            LocalAppTypography.current.xSmall.copy(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            ).toSpanStyle()
                        ) {
                            append(StringUtils.getString(R.string.id_rating_policy_agreement_2))
                        }
                    }
                },

                style = LocalAppTypography.current.xSmall
            )

        }
    }

    /**
     * Stacks an explanatory note, a heading, a policy paragraph and two navigation rows in a fixed
     * order, with 32, 16, 16 and 8 dp gaps between the groups; neither row is given a click
     * handler here.
     */
    @Composable
    fun showAdHelpLinks(modifier: Modifier) {
        Column(
            modifier = modifier
        ) {
            TextComponent(
                text = StringUtils.getString(R.string.why_collect_details),
                style = LocalAppTypography.current.xSmall
            )
            VerticalSpacer(32.dp)
            SectionTitle(
                text = StringUtils.getString(R.string.ad_help_heading),
                font = ThemeFont.Main
            )
            VerticalSpacer(16.dp)
            TextComponent(
                text = StringUtils.getString(R.string.id_local_of_iab_to_comply_with_viewing_policy),
                style = LocalAppTypography.current.small,
            )

            VerticalSpacer(16.dp)

            RatingSummary(
                leadingIcon = IconProvider.usageDetailsIcon(),
                contentText = IconResolver.text(R.string.id_view_usage_details, 0),
                hasNavigation = true
            )

            VerticalSpacer(8.dp)

            RatingSummary(
                leadingIcon = IconProvider.agreementIcon(),
                contentText = IconResolver.text(R.string.id_let_iab_know_you_agree, 0),
                hasNavigation = true
            )

        }
    }

    /**
     * Precondition: httpClient must be an OkHttpApiClient; any other ApiHttpClient makes the cast
     * throw ClassCastException before any request is built.
     */
    fun post(
        httpClient: ApiHttpClient,
        path: String,
        jsonBody: String,
        queryParameters: Map<String, String>,
    ): ApiResponse {
        val client = httpClient as OkHttpApiClient
        val requestBuilder = Request.Builder()
        requestBuilder.headers((client.defaultHeaders + emptyMap<String, String>()).toHeaders())
        // baseUrl and path are joined by plain concatenation with no separator, so a base ending
        // in "v1" and the path "users" give "v1users"; an unparsable result throws
        // CheckoutException and nothing is sent.
        val url = (client.baseUrl + path).toHttpUrlOrNull()
            ?: throw CheckoutException("Failed to parse URL.", null)
        val urlBuilder = url.newBuilder()
        // addQueryParameter encodes each key and value; an empty map leaves the URL as parsed.
        for ((key, value) in queryParameters) {
            urlBuilder.addQueryParameter(key, value)
        }
        requestBuilder.url(urlBuilder.toString())
        requestBuilder.method("POST", jsonBody.toRequestBody(OkHttpApiClient.CONTENT_TYPE))
        val call = client.okHttpClient.newCall(requestBuilder.build())
        try {
            // Blocks the calling thread until a response arrives; IO failures from execute are not
            // caught here and reach the caller.
            val response = FirebasePerfOkHttpClient.execute(call)
            val body = response.body
            if (response.isSuccessful) {
                // A successful response without a body yields an empty string rather than null.
                val bytes = body?.bytes() ?: ByteArray(0)
                body?.close()
                return ApiResponse(response.headers.toMap(), response.code, path, String(bytes, Charsets.UTF_8))
            }
            // The error is built before the body is closed, so the conversion still works on an
            // open response.
            val exception = OkHttpApiClient.toHttpException(response)
            body?.close()
            throw exception
        } catch (e: CancellationException) {
            call.cancel()
            throw e
        }
    }
}
