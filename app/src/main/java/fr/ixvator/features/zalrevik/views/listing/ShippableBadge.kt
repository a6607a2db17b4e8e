/*
 * Shows a main-intent delivery tag with a box icon only when isShippable is true, and emits
 * nothing otherwise. The icon comes from an extension property that adds a Delivery entry to
 * SparkIcons.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.zalrevik.R
import fr.ixvator.common.android.R as CommonAndroidR

@Composable
fun ShippableBadge(isShippable: Boolean) {
    if (isShippable) {
        TagTinted(
            text = stringResource(R.string.zalrevik_listing_delivery),
            intent = TagIntent.Main,
            leadingIcon = SparkIcons.Delivery,
        )
    }
}

/**
 * This is a getter, so each read builds a new wrapper around the common module's box drawable.
 */
val SparkIcons.Delivery: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(CommonAndroidR.drawable.commonandroid_ic_box_outline_16dp)
