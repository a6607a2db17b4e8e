/*
 * Compose building blocks for a details screen that shows a profile row, a column of post images
 * and a list of services, plus a fixed map settings value. screenStateContent picks what to draw
 * from the screen state and hands loaded data to adDetailsContent. adDetailsContent stacks a
 * title, the profile row from titledSection and the images from photoCarousel. servicesContent
 * picks its heading from the service category and lays out one ServiceItem per service.
 */
package app.categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R
import app.instagram.InstagramProfile
import app.instagram.InstagramUserData
import app.instagram.MediaItem
import app.ui.avatar.Avatar
import app.ui.components.ArrangedLayoutWithDefaults
import app.ui.image.AsyncImage
import app.ui.compose2.AvatarSize
import app.ui.res.stringResource
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.LocalAppTypography
import app.ui.theme.emphasized
import kotlinx.collections.immutable.ImmutableList
import app.util.checks.asCollection
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.google.maps.android.compose.MapUiSettings

@Composable
fun screenStateContent(state: MeltaRexContent, modifier: Modifier = Modifier) {
    // Only InfoLoaded draws anything; Loading and SignedOut emit no UI.
    when (state) {
        Loading, SignedOut -> {
        }

        is InfoLoaded -> adDetailsContent(state.info, Modifier.fillMaxWidth())
    }
}

@Composable
fun adDetailsContent(data: InstagramUserData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        TextComponent(stringResource(2132089580), style = LocalAppTypography.current.title)
        // The gaps are fixed: 24dp below the title and 16dp between the profile row and the
        // photos.
        VerticalSpacer(24.dp)
        titledSection(data.profile, modifier = Modifier.fillMaxWidth())
        VerticalSpacer(16.dp)
        photoCarousel(data.posts.asCollection(), modifier = Modifier.fillMaxWidth())
    }

}

@Composable
fun photoCarousel(photos: ImmutableList<MediaItem>, modifier: Modifier = Modifier) {
    // One drawable id is remembered and used for placeholder, error and fallback, so a loading,
    // failed or null url all show the same image.
    val placeholderRes = remember { 2131232262 }
    Column(modifier = modifier) {
        // Every photo is composed at once in a plain Column, each at full width with a 16:9 ratio;
        // on a 360dp wide screen that is 360 × 9 / 16 = 202.5dp tall. ContentScale.Inside shrinks
        // larger images to fit and never enlarges smaller ones.
        photos.forEach { s ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .crossfade(true)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .fallback(placeholderRes)
                    .data(s.url)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                contentScale = ContentScale.Inside,
            )
        }
    }
}

@Composable
fun servicesContent(servicesState: ServicesState, modifier: Modifier = Modifier) {
    Column(modifier) {
        TextComponent(text = stringResource(
            when (servicesState.serviceType) {
                AdCategory.JOB -> R.string.our_available_services_to_help_with_your_job
                AdCategory.REAL_ESTATE -> R.string.our_available_services_to_help_with_your_real_estate
                AdCategory.VEHICLE -> R.string.our_available_services_to_help_with_your_vehicle
            }
        ), style = LocalAppTypography.current.title)
        VerticalSpacer(
            16.dp
        )
        // Service items flow with 16dp between them both horizontally and vertically.
        ArrangedLayoutWithDefaults(
            horizontalSpacing = 16.dp,
            verticalSpacing = 16.dp,
        ) {
            servicesState.services.forEach { service -> ServiceItem(service) }
        }
    }
}

@Composable
fun titledSection(profile: InstagramProfile,
                  modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        val p = profile.userName
        // As in photoCarousel, one drawable covers placeholder, fallback and error for the avatar
        // request.
        val placeholderRes = remember { R.drawable.ic_baseline_error_24 }
        val request = ImageRequest.Builder(LocalContext.current)
            .crossfade(true)
            .placeholder(placeholderRes)
            .fallback(placeholderRes)
            .data(profile.avatarUrl)
            .error(placeholderRes)
            .build()
        Avatar(size = AvatarSize.LARGE, image = request, bordered = true)
        // The user name text is left out when empty, so the row then shows only the centered
        // avatar.
        if (p.isNotEmpty()) {
            TextComponent(p, modifier = Modifier.padding(start = 8.dp), style = emphasized(LocalAppTypography.current.body1))

        }
    }
}


/**
 * All ten positional arguments are false, so every control and gesture flag of MapUiSettings is
 * switched off.
 */
val defaultMapOptions = MapUiSettings(false, false, false, false, false, false, false, false, false, false)
