/*
 * Extensions for drawing, labelling and wiring. They cover a dashed-border modifier built on
 * drawWithCache with the color wrapped as a SolidColor brush, and a mapping from each additional
 * income type to its localized label. Three setters store collaborators on a web view activity.
 */
package app.ui.support

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import app.R
import app.download.FileDownloader
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import fr.ixvator.tracking.analytics.FirebaseEventTracker
import app.di2.SwitchProvider

/**
 * Modifier extension to draw a dashed border around the composable.
 */
fun Modifier.dashedBorder(strokeWidth: Float, color: Color, shape: Shape): Modifier =
    this.drawWithCache(DashedBorderCacheDraw(shape, strokeWidth, SolidColor(color)))

fun AdditionalIncomeType.getIncomeTypeLabel(context: Context): String {
    // This when has no else branch, so each new AdditionalIncomeType value needs its own string
    // resource branch here.
    return when (this) {
        AdditionalIncomeType.NO_ADDITIONAL_INCOME -> context.getString(R.string.additional_income_type_no_additional_income)
        AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT -> context.getString(R.string.additional_income_type_rental_property_investment)
        AdditionalIncomeType.SOCIAL_WELFARE -> context.getString(R.string.additional_income_type_social_welfare)
        AdditionalIncomeType.ALIMONY -> context.getString(R.string.additional_income_type_alimony)
        AdditionalIncomeType.GRANT -> context.getString(R.string.additional_income_type_grant)
    }
}

fun ProgressWebViewActivity.setAnalytics(
    firebaseEventTracker: FirebaseEventTracker
) {
    // Each of these setters only assigns one field on the activity and does nothing else.
    this.firebaseEventTracker = firebaseEventTracker
}

fun ProgressWebViewActivity.setNavigator(
    fileDownloader: FileDownloader
) {
    this.fileDownloader = fileDownloader
}

fun ProgressWebViewActivity.setImageLoader(
    imageLoader: SwitchProvider
) {
    this.switchProvider = imageLoader
}
