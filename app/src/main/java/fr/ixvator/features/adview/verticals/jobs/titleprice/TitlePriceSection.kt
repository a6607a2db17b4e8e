/*
 * Builds the title, salary, tags and publication-date block of a job ad in Compose.
 * JobTitlePriceSection wraps each part in a composable lambda and passes them to
 * TitlePriceSectionTemplate, which sets their vertical order and spacing. JobTagsRow shows at most
 * one tag, chosen from the application status and the easy-apply flag, and formats any sent date
 * with the caller's converter.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.FlashFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1

import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.SpaceSize

import java.util.Date

/**
 * Slots are stacked as title, salary, tags, then date, with a medium spacer between each. The
 * spacers are drawn even when a slot draws nothing, so an empty salary still leaves two medium
 * gaps in a row.
 */
@Composable
internal fun TitlePriceSectionTemplate(
    adViewTitle: @Composable () -> Unit,
    jobSalaryRow: @Composable () -> Unit,
    adPublicationDate: @Composable () -> Unit,
    tagsRow: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = SpaceSize.xlarge)
    ) {
        adViewTitle()
        VerticalSpacer(SpaceSize.medium)
        jobSalaryRow()
        VerticalSpacer(SpaceSize.medium)
        tagsRow()
        VerticalSpacer(SpaceSize.medium)
        adPublicationDate()
    }
}

@Composable
internal fun JobSalaryRow(
    adJobSalary: String,
    adJobSalaryDetails: String
) {
    // An empty salary returns before the Row, so the details text is never shown on its own.
    // Non-empty salary with empty details still draws the small spacer and an empty text.
    if (adJobSalary.isEmpty()) {
        return
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = adJobSalary,
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.subhead,
            textAlign = TextAlign.Start
        )
        HorizontalSpacer(SpaceSize.small)
        Text(
            text = adJobSalaryDetails,
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.small,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun JobTitlePriceSection(
    adJobTitle: String,
    adJobSalary: String,
    adJobSalaryDetails: String,
    isEasyApply: Boolean,
    applicationInfo: JobApplicationUIStatus,
    publicationDate: String,
    modifier: Modifier = Modifier,
    convertDateToString: (Date) -> String
) {
    // The lambdas let the template decide placement; convertDateToString is only used by the tags
    // row.
    TitlePriceSectionTemplate(
        adViewTitle = { JobTitle(adJobTitle) },
        jobSalaryRow = { JobSalaryRow(adJobSalary, adJobSalaryDetails) },
        adPublicationDate = { PublicationDate(publicationDate) },
        tagsRow = { JobTagsRow(isEasyApply, applicationInfo, convertDateToString) },
        modifier = modifier
    )
}

@Composable
fun PublicationDate(
    publicationDate: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = publicationDate,
        modifier = modifier,
        color = SparkTheme.colors.onBackground.dim1,
        style = SparkTheme.typography.caption,
        textAlign = TextAlign.Start
    )
}

@Composable
internal fun JobTitle(
    adJobTitle: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = adJobTitle,
        modifier = modifier,
        color = SparkTheme.colors.onBackground,
        style = SparkTheme.typography.headline1,
        textAlign = TextAlign.Start
    )
}

@Composable
internal fun JobTagsRow(
    isEasyApply: Boolean,
    applicationInfo: JobApplicationUIStatus,
    convertDateToString: (Date) -> String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Applied is checked first, so an applied ad shows the sent tag even when isEasyApply is
        // true. If neither branch matches, the Row has no children.
        when {
            applicationInfo is JobApplicationUIStatus.Applied -> {
                // The resource text and the converted date are joined with no separator added
                // here, so any spacing between them must come from the resource or the converter.
                val strSentDate = stringResource(R.string.adview_job_application_sent_tag) +
                    convertDateToString(applicationInfo.applicationSentDate)
                TagTinted(
                    text = strSentDate,
                    intent = TagIntent.Neutral,
                    colors = SparkTheme.colors.neutralContainer
                )
                // The spacer follows the tag even though the tag is the Row's last child, so the
                // Row ends with medium trailing space.
                HorizontalSpacer(SpaceSize.medium)
            }
            isEasyApply -> {
                val strSentDate = stringResource(R.string.adview_job_easy_apply_tag)

                TagTinted(
                    text = strSentDate,
                    intent = TagIntent.Main,
                    leadingIcon = SparkIcons.FlashFill
                )
                // As in the applied branch, this trailing spacer is added after the only tag in
                // the Row.
                HorizontalSpacer(SpaceSize.medium)
            }
        }
    }
}
