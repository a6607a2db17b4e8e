/*
 * Builds two reusable pieces of dialog content: a centered column that places an image above
 * explanatory text, and a factory for row content that marks the chosen option. Callers get these
 * as values or returned lambdas, so the layout that hosts them supplies the Modifier or RowScope.
 */
package app.profilereport.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.carousel.Dimens
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.TextRenderer
import ui.theme.AppTypography

/**
 * The caller's Modifier goes to the Column. The image has weight 1f, so it takes whatever height
 * the fixed spacers and texts leave over, and it is the part that shrinks when space runs short.
 */
val CloseDialogContent: @Composable (Modifier) -> Unit = {
    Column(
        it,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(R.drawable.privacy_pic, null, Modifier.weight(1f))
        VerticalSpacer(24f)
        TextComponent(
            text = str(R.string.PrivacyRecallWhy),
            style = AppTypography.fontFamilies.current.title
        )
        VerticalSpacer(8f)
        TextComponent(
            text = str(R.string.PrivacyRecallWhyDes),
            style = AppTypography.fontFamilies.current.body,
        )
        VerticalSpacer(12f)
        TextComponent(
            text = str(R.string.MediaJumpTo),
            style = AppTypography.fontFamilies.current.label,
        )
        VerticalSpacer(8f)
        TextComponent(
            text = str(R.string.PrivacyRecallDesc),
            style = AppTypography.fontFamilies.current.body
        )
    }
}

/**
 * The returned lambda runs inside the caller's Row. The resId is added to the label as a number,
 * not looked up, so text "Spam" with resId 3 renders as the one-line, ellipsized "Spam (3)".
 */
fun DialogActionLambda(
    text: String,
    resId: Int,
    selected: Boolean
): @Composable RowScope.() -> Unit = {
    TextComponent(
        text = text + " (" + resId + ")",
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    HorizontalSpacer(Dimens.spacing)
    if (selected) {
        // This icon is drawn only when selected, so rows that are not selected end at the spacer.
        TextRenderer(
            painter = IconProvider.selectedIcon(),
            contentDescription = null
        )
    }
}
