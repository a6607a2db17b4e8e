/*
 * Lays out a TextButton block as a horizontal card framed by two dividers, inside a Column padded
 * 16dp on each side. A ConstraintLayout places a 68dp image at the top left, an arrow composable
 * at the right edge, and a title stacked over a description between them. The text widths come
 * from the gap between the image and the arrow, so the text adapts to the screen width and never
 * overlaps either one.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.content.blocks.TextButton

@Composable
fun SponsoredSectionTextButton(
    section: TextButton,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.padding(horizontal = 16.dp),
    ) {
        SponsoredSectionDivider(
            modifier = Modifier
                .padding(vertical = 24.dp),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A ConstraintLayout is used here because the title's width depends on where both the
            // image and the arrow end up. A plain Row cannot express that.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (
                    imageContainer,
                    titleRef,
                    descriptionRef,
                    arrowRef,
                ) = createRefs()

                SponsoredSectionTextButtonImage(
                    section.imageUrl,
                    modifier = Modifier
                        .size(68.dp)
                        .constrainAs(imageContainer) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .clip(RoundedCornerShape(8.dp)),
                )

                SponsoredSectionTextButtonTitle(
                    section.title,
                    section.titleColors,
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 4.dp)
                        .constrainAs(titleRef) {
                            // The title runs from the image's end to the arrow's start.
                            // fillToConstraints makes its width exactly that gap, so long titles
                            // wrap instead of running under the arrow.
                            top.linkTo(imageContainer.top)
                            start.linkTo(imageContainer.end)
                            end.linkTo(arrowRef.start)
                            width = Dimension.fillToConstraints
                        },
                )

                SponsoredSectionTextButtonDescription(
                    section.description,
                    section.descriptionColors,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .constrainAs(descriptionRef) {
                            // The description reuses the title's start and end, so both texts
                            // share one span. It repeats the 16dp start padding so that its text
                            // lines up with the title's.
                            top.linkTo(titleRef.bottom)
                            start.linkTo(titleRef.start)
                            end.linkTo(titleRef.end)
                            width = Dimension.fillToConstraints
                        },
                )

                SponsoredSectionTextButtonArrow(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .constrainAs(arrowRef) {
                            // Linking both top and bottom to the parent centres the arrow
                            // vertically over the card. The card's height is the taller of the
                            // 68dp image and the title-plus-description stack.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                )
            }
        }
        // The closing divider has 24dp above it and only 8dp below, whereas the opening divider
        // has 24dp on both sides.
        SponsoredSectionDivider(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 8.dp),
        )
    }
}
