/*
 * Shows one of a job candidate's applications as a card. JobApplicationCard picks a layout from
 * the application's variant. Active applications get a clickable card with a thumbnail or
 * placeholder, a contract and salary line, and, behind a remote feature flag, a button leading to
 * similar offers. Inactive applications get a placeholder image and a deleted-ad notice, and they
 * react to no clicks. The smaller text, tag and image composables share SparkTheme tokens, and
 * both layouts build their content column from them in the same order.
 */
package com.fenlelia.features.jobcandidatespace.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenlelia.features.jobcandidatespace.ActiveJobApplicationUIData
import com.fenlelia.features.jobcandidatespace.InActiveJobApplicationUIData
import com.fenlelia.features.jobcandidatespace.JobApplicationUIData
import com.fenlelia.features.jobcandidatespace.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.icons.noPhoto
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.config.entity.JobsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun JobApplicationCard(
    ad: JobApplicationUIData,
    onAdClick: (String) -> Unit,
    onViewMoreAction: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The id is captured here, so ActiveApplication only gets argument-free lambdas and never sees
    // the id. The Inactive branch drops both callbacks, so taps on an inactive card never reach
    // onAdClick or onViewMoreAction.
    when (ad) {
        is JobApplicationUIData.Active -> ActiveApplication(
            ad = ad.application,
            onAdClick = { onAdClick(ad.id) },
            onViewMoreAction = { onViewMoreAction(ad.id) },
            modifier = modifier,
        )

        is JobApplicationUIData.Inactive -> InactiveApplication(
            ad = ad.application,
            modifier = modifier,
        )
    }
}

/**
 * Padding sits on the Row itself because this layout has no clickable wrapper or trailing button
 * to keep outside it.
 */
@Composable
internal fun InactiveApplication(
    ad: InActiveJobApplicationUIData,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(SpaceSize.large),
    horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
    verticalAlignment = Alignment.Top
) {
    // The image slot is always the placeholder here; the inactive data is never asked for an image
    // URL.
    EmptyImage()
    Column(
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JobTitle(ad.title)
        JobOfferAuthor(ad.author)
        VerticalSpacer(SpaceSize.medium)
        // The deleted-ad notice reuses the author text style, so it reads as a second author-style
        // line under the real author.
        JobOfferAuthor(stringResource(R.string.jobcandidatespace_applications_deleted_ad))
        VerticalSpacer(SpaceSize.medium)
        ApplicationDateTag(ad.applicationDate)
        VerticalSpacer(SpaceSize.medium)
        JobLocation(ad.location)
        // A null date leaves the location as the last line, with no spacer after it.
        ad.date?.let {
            JobDate(it)
        }
    }
}

/**
 * The click target is the outer Column, so the padded row and the ViewMore button area both
 * respond to onAdClick. Taps on the button itself go to its own onClick.
 */
@Composable
internal fun ActiveApplication(
    ad: ActiveJobApplicationUIData,
    onAdClick: () -> Unit,
    onViewMoreAction: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .clickable(onClick = onAdClick),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Padding is on this inner Row rather than on the clickable Column, so ViewMore sits below the
    // padded content, flush with the card edges.
    Row(
        modifier = Modifier.padding(SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.Top
    ) {
        // ImageSection returns Unit, which is non-null, so the run block runs only when imageUrl
        // is null, not when the image fails to load.
        ad.imageUrl?.let {
            ImageSection(it)
        } ?: run {
            EmptyImage()
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            JobTitle(ad.title)
            JobOfferAuthor(ad.author)
            VerticalSpacer(SpaceSize.medium)
            JobContractAndSalary(ad.contractType, ad.salary)
            VerticalSpacer(SpaceSize.medium)
            ApplicationDateTag(ad.applicationDate)
            VerticalSpacer(SpaceSize.medium)
            JobLocation(ad.location)
            ad.date?.let {
                JobDate(it)
            }
        }
    }
    // The flag is read on each recomposition of this card. While it is off, onViewMoreAction can
    // never be called from an active card.
    if (RemoteConfig.repository[JobsRemoteFeatureFlags.CandidateApplicationsViewMore]) {
        ViewMore(onViewMoreAction)
    }
}

@Composable
fun ViewMore(
    onViewMoreAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonGhost(
        intent = ButtonIntent.Support,
        onClick = onViewMoreAction,
        label = stringResource(R.string.jobcandidatespace_see_similar_jobs_offers),
        modifier = modifier,
        size = ButtonSize.Medium,
        icon = SparkIcons.arrowRight,
        iconSide = IconSide.END,
    )
}

/**
 * Same 48dp size and corner shape as ImageSection, so the two swap in the image slot without
 * moving the text column. The four corners run top-start, top-end, bottom-end, bottom-start, so
 * only the bottom-start corner is square.
 */
@Composable
fun EmptyImage(modifier: Modifier = Modifier) {
    // Padding comes after background, so the tinted container fills the full 48dp and the icon is
    // inset by SpaceSize.small inside it.
    Illustration(
        painter = SparkIcons.noPhoto,
        contentDescription = null,
        colorFilter = ColorFilter.tint(SparkTheme.colors.neutral.dim3),
        modifier = modifier
            .size(48.dp)
            .clip(
                RoundedCornerShape(
                    SpaceSize.medium,
                    SpaceSize.medium,
                    SpaceSize.medium,
                    0.dp
                )
            )
            .background(SparkTheme.colors.neutralContainer)
            .padding(SpaceSize.small)
    )
}

@Composable
fun ImageSection(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // The noPhoto drawable is the placeholder while the request loads. Crop fills the 48dp square
    // and cuts off whatever overflows the image's aspect ratio.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier
            .size(48.dp)
            .clip(
                RoundedCornerShape(
                    SpaceSize.medium,
                    SpaceSize.medium,
                    SpaceSize.medium,
                    0.dp
                )
            )
            .background(SparkTheme.colors.neutralContainer),
        placeholder = painterResource(id = SparkIcons.noPhoto.drawableId),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun JobDate(
    dateString: String,
) {
    Text(
        text = dateString,
        color = SparkTheme.colors.onSurface.dim1,
        style = SparkTheme.typography.caption
    )
}

@Composable
fun JobLocation(
    location: String,
) {
    Text(
        text = location,
        color = SparkTheme.colors.onSurface.dim1,
        style = SparkTheme.typography.caption
    )
}

@Composable
fun ApplicationDateTag(applicationDate: String? = null) {
    // A null date emits nothing, but the spacers callers place around this tag still render, so
    // two medium gaps end up back to back.
    applicationDate?.let {
        // The height is fixed at 24dp, so a larger text size is clipped rather than growing the
        // tag.
        TagTinted(
            modifier = Modifier.height(24.dp),
            text = stringResource(R.string.jobcandidatespace_applications_sent_tag, it),
            intent = TagIntent.Neutral,
        )
    }
}

@Composable
fun JobContractAndSalary(
    contract: String,
    salary: String?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.small),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = contract,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        // Without a salary the row holds only the contract type. With one, the salary goes through
        // a formatted string resource and is spaced SpaceSize.small from the contract.
        salary?.let {
            Text(
                text = stringResource(R.string.jobcandidatespace_applications_salary, it),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
    }
}

@Composable
fun JobOfferAuthor(
    author: String,
) {
    Text(
        text = author,
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2
    )
}

@Composable
fun JobTitle(
    title: String,
) {
    // A title is kept to one line and cut with an ellipsis, so every card keeps the same height
    // above the author.
    Text(
        text = title,
        color = SparkTheme.colors.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.subhead
    )
}
