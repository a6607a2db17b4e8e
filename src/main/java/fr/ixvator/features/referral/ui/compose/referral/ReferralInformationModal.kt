/*
 * Shows a referral information modal: a Spark AlertDialog whose title row holds only a close icon
 * and whose body is scrollable rich text built from string resources. The caller-supplied
 * onDismissButtonClick is wired solely to that icon, and onClickLink is handed to both
 * LandingRichText blocks so link taps go back to the caller.
 */
package fr.ixvator.features.referral.ui.compose.referral

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.referral.R
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.utils.LandingRichText

/**
 * The dialog never hides itself, so the caller has to stop composing it when onDismissButtonClick
 * fires.
 */
@Composable
public fun ReferralInformationsModal(
    onDismissButtonClick: () -> Unit,
    onClickLink: (Uri) -> Unit,
    modifier: Modifier = Modifier
) {
    // The empty confirmButton and dismissButton lambdas leave the dialog with no action buttons,
    // so the title icon is the only control.
    com.fenlelia.spark.components.dialog.AlertDialog(
        // Noop onDismissRequest : the only way to close this modal is to click on the close button
        onDismissRequest = {},
        modifier = modifier.fillMaxWidth(),
        confirmButton = {},
        dismissButton = {},
        title = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                // The full-width Column with Alignment.End pushes this icon to the trailing edge
                // of the title. The clickable modifier on the icon is the only call site of
                // onDismissButtonClick.
                com.fenlelia.spark.components.icons.Icon(
                    modifier = Modifier.clickable(onClick = { onDismissButtonClick() }),
                    sparkIcon = SparkIcons.Close,
                    contentDescription = null,
                    size = com.fenlelia.spark.components.icons.IconSize.Small
                )
            }
        },
        text = {
            LazyColumn {
                // Both text blocks sit in one item, so the LazyColumn only makes the whole body
                // scroll as a unit rather than loading paragraphs lazily.
                item {

                    // Intro block with four entries: a bold title, then body parts alternating
                    // regular and bold. lineBreaks = 2 follows every entry except the last, which
                    // carries none before the bullet block starts.
                    LandingRichText(
                        contents = listOf(
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_title),
                                fontStyle = listOf(RichTextModel.FontStyle.Bold),
                                lineBreaks = 2
                            ),
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_part_1),
                                lineBreaks = 2
                            ),
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_part_2),
                                fontStyle = listOf(RichTextModel.FontStyle.Bold),
                                lineBreaks = 2
                            ),
                            RichTextModel(text = stringResource(R.string.referral_know_more_part_3))
                        ),
                        onClickLink = onClickLink
                    )

                    // Three pairs, each a bulleted text entry followed by a "click here" entry
                    // with lineBreaks = 1 and a URL. All three URLs come from the same string
                    // resource, so every bullet links to one identical Uri. This block uses the
                    // smaller caption style and forwards the same onClickLink.
                    LandingRichText(
                        contents = listOf(
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_bullet_point_1),
                                bulletType = RichTextModel.BulletType.Bullet
                            ),
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_bullet_click_here),
                                lineBreaks = 1,
                                url = stringResource(
                                    R.string.referral_know_more_bullet_point_link
                                ).toUri()
                            ),
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_bullet_point_2),
                                bulletType = RichTextModel.BulletType.Bullet
                            ),
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_bullet_click_here),
                                lineBreaks = 1,
                                url = stringResource(
                                    R.string.referral_know_more_bullet_point_link
                                ).toUri()
                            ),
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_bullet_point_3),
                                bulletType = RichTextModel.BulletType.Bullet
                            ),
                            RichTextModel(
                                text = stringResource(R.string.referral_know_more_bullet_click_here),
                                lineBreaks = 1,
                                url = stringResource(
                                    R.string.referral_know_more_bullet_point_link
                                ).toUri()
                            ),
                        ),
                        onClickLink = onClickLink,
                        textStyle = SparkTheme.typography.caption
                    )
                }
            }
        },
        shape = SparkTheme.shapes.none
    )
}
