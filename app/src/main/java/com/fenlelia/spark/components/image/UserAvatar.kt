/*
 * Draws a round user picture in one of three fixed diameters. The outer Box takes the avatar's
 * size so that the online dot can be aligned to its bottom-end corner on top of the picture. With
 * a null or empty URL it shows the profile icon on a neutral disc. Otherwise it hands the URL to
 * the internal Image, which shows a neutral block until loading succeeds. The pro ring is a border
 * applied after the circle clip, so it is drawn inside the round outline.
 */
package com.fenlelia.spark.components.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons

/** The size of a user avatar. */
public enum class UserAvatarStyle(internal val size: Dp) {
    /**
     * The online dot is a quarter of the diameter: 8 dp for SMALL, 12 dp for MEDIUM and 16 dp for
     * LARGE.
     */
    SMALL(32.dp),
    MEDIUM(48.dp),
    LARGE(64.dp),
}

/**
 * A user's round picture loaded from [imageUrl], or a profile icon when there is none; pro users get a
 * ring in the support colour, online users a green dot.
 */
@Composable
public fun UserAvatar(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    style: UserAvatarStyle = UserAvatarStyle.MEDIUM,
    isOnline: Boolean = false,
    isPro: Boolean = false,
) {
    Box(modifier.size(style.size)) {
        val ring = if (isPro) Modifier.border(BorderStroke(2.dp, SparkTheme.colors.support), CircleShape) else Modifier
        // Both branches below use this one modifier, so the icon fallback and the loaded picture
        // get the same size, circle clip and optional ring.
        val avatar = Modifier.size(style.size).clip(CircleShape).then(ring)
        if (imageUrl.isNullOrEmpty()) {
            Box(avatar.background(SparkTheme.colors.neutralContainer), contentAlignment = Alignment.Center) {
                Icon(SparkIcons.profileOutline, contentDescription = null, tint = SparkTheme.colors.onNeutralContainer)
            }
        } else {
            // Crop fills the whole circle whatever the picture's aspect ratio, trimming what
            // overflows.
            Image(model = imageUrl, contentDescription = null, modifier = avatar, contentScale = ContentScale.Crop)
        }
        // The dot is emitted last so it draws over the picture. Its surface-coloured border
        // separates it from the image beneath.
        if (isOnline) {
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .size(style.size / 4)
                    .border(2.dp, SparkTheme.colors.surface, CircleShape)
                    .background(SparkTheme.colors.success, CircleShape),
            )
        }
    }
}
