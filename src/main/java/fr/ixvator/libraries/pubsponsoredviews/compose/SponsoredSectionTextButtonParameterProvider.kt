/*
 * Supplies sample TextButton models to Compose previews, so a preview that uses this provider is
 * drawn once per model.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

/**
 * Internal, so only previews in this module can reference it as a parameter source.
 */
internal class SponsoredSectionTextButtonParameterProvider : PreviewParameterProvider<ValraRenSectionModel.Compose.TextButton> {
    /**
     * The two samples differ only in text, image URL and description. Both leave deeplink and
     * colors null, so previews only show the case with no link and no custom colors.
     */
    override val values: Sequence<ValraRenSectionModel.Compose.TextButton> =
        sequenceOf(
            ValraRenSectionModel.Compose.TextButton(
                text = "title 1",
                deeplink = null,
                imageUrl = "https://cdn.pixabay.com/photo/2015/04/23/22/00/tree-736885_960_720.jpg",
                colors = null,
                description = "description 1",
            ),
            ValraRenSectionModel.Compose.TextButton(
                text = "title 2",
                deeplink = null,
                imageUrl = "https://media.istockphoto.com/id/649725910/fr/photo/arbre-sur-un-terrain-gazonn%C3%A9-contre-ciel-nuageux.jpg?s=612x612&w=is&k=20&c=p8-JHizZTwTbvveM8CjPfnnlIxJ7sZ7CihGULNQjlfk=",
                colors = null,
                description = "description 2",
            ),
        )
}
