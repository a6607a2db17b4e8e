/*
 * Adapts one stored set of arguments (a modifier, a text and an int) into a composable body,
 * choosing at invocation which composable to call from a numeric id. The secondary constructors
 * take the same values in different orders, some with extra values that are discarded, and each
 * forwards to the private primary constructor; the only one without an id fixes it to 19. When the
 * runtime invokes it with a Composer, the lambda dispatches on id and forwards the composer,
 * modifier and text to an external composable. The exception is id 19, which lays out its own
 * animated counter row inline.
 */
package app.ui.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent
import app.payment.savedcard.Title
import app.state4.ShowSubtitle
import app.actions5.showMessage
import app.callbacks8.colouredText
import app.dispatch8.formattedDate
import app.feedback.ui2.renderLabelWithCount
import app.events3.SectionHeader
import app.profilereport.ui.SectionTitle
import app.screens.TitleText
import app.ui.disclaimer.BodyText
import app.ui.disclaimer.TitleText as DisclaimerTitleText
import app.ui.support.DisplayTitle
import app.ui.support.ReviewTitle
import app.ui.support.showCaption
import app.ui.support.showCityNotice
import app.ui4.BrandNameText
import adpicture.pictureFromUrl
import adpicture.showPictureWithCaption
import dashboard.obrarex.ui.OptionalText
import messaging.ui.AttachmentImage
import paymentconfirmation.ui.compose.IbanCard
import com.fenlelia.libraries.kbishandler.ui.ErrorMessage
import fr.ixvator.features.adview.verticals.common.profile.renderSectionTitle
import fr.ixvator.features.galnemex.company.InfoField
import fr.ixvator.features.dorranix.ui.VersionText
import fr.ixvator.features.accountconnecteddevices.DeviceSubtitleText
import fr.ixvator.features.accountconnecteddevices.DeviceText
import app.ui.compose15.BodyBrandedDecorator

// Composable lambdas taking a modifier, a text and an int, selected by [id].
class ComposableActionLambda private constructor(
    private val id: Int,
    private val modifier: Modifier,
    private val str: String,
    private val int: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The second int and the trailing Boolean are accepted only to be discarded; the other values
     * are reordered into the primary constructor.
     */
    constructor(int: Int, ignoredInt: Int, id: Int, modifier: Modifier, str: String, ignoredFlag: Boolean) :
        this(id, modifier, str, int)

    /**
     * With no id argument, the instance always takes branch 19, the inline counter row.
     */
    constructor(int: Int, modifier: Modifier, str: String) : this(19, modifier, str, int)

    /**
     * Here the fourth argument is discarded and the last one becomes the id.
     */
    constructor(int: Int, str: String, modifier: Modifier, ignoredInt: Int, id: Int) : this(id, modifier, str, int)

    /**
     * Text-first variant with no discarded argument.
     */
    constructor(str: String, modifier: Modifier, int: Int, id: Int) : this(id, modifier, str, int)

    /**
     * Text-first variant where the third argument is discarded and the fourth becomes the stored
     * int.
     */
    constructor(str: String, modifier: Modifier, ignoredInt: Int, int: Int, id: Int) : this(id, modifier, str, int)

    /**
     * The composer supplied by the runtime is passed on to whichever composable the id selects.
     * Depending on the branch, the stored int is either folded into a flags argument or passed as
     * a plain value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Ids 0 to 28 map to fixed calls; any other id, including a negative one, falls through to
        // the TitleText call at the end.
        when (id) {
            0 ->
            {
                // In this and most branches, the stored int has its lowest bit forced on by "or 1"
                // and goes through updateChangedFlags as the callee's first argument; e.g. int 6
                // becomes 7 before the call.
                renderSectionTitle(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            1 ->
            {
                // Here the flags argument is the constant 1 passed through updateChangedFlags, and
                // the stored int goes as a separate second argument, so "or 1" does not alter its
                // value.
                showCaption(
                    updateChangedFlags(1),
                    this.int,
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            2 ->
            {
                InfoField(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            3 ->
            {
                // Same shape as id 1: constant flags first, stored int second.
                Title(
                    updateChangedFlags(1),
                    this.int,
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            4 ->
            {
                formattedDate(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            5 ->
            {
                SectionTitle(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            6 ->
            {
                BrandNameText(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            7 ->
            {
                pictureFromUrl(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            8 ->
            {
                // Ids 8 and 9 make an identical call, so either id renders the same content.
                showPictureWithCaption(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            9 ->
            {
                showPictureWithCaption(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            10 ->
            {
                IbanCard(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            11 ->
            {
                BodyText(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            12 ->
            {
                // DisclaimerTitleText is the import alias for the disclaimer package's TitleText,
                // distinct from the TitleText called by the else branch.
                DisclaimerTitleText(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            13 ->
            {
                // Constant flags first and stored int second, as in ids 1 and 3.
                BodyBrandedDecorator(
                    updateChangedFlags(1),
                    this.int,
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            14 ->
            {
                showMessage(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            15 ->
            {
                showCityNotice(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            16 ->
            {
                colouredText(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            17 ->
            {
                // The argument order differs here: the stored int comes first, ahead of the
                // constant flags.
                renderLabelWithCount(
                    this.int,
                    updateChangedFlags(1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            18 ->
            {
                ErrorMessage(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            19 ->
            {
                // The 48dp minimum height together with propagateMinConstraints passes that
                // minimum on to the Row, so the row is at least 48dp tall and is centred in the
                // box.
                Box(
                    modifier = this.modifier.heightIn(min = 48.dp),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = true,
                ) {
                    // This padding sits inside the box around both texts, so the 10dp vertical
                    // padding counts toward the 48dp minimum.
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // In this branch the stored int is the number displayed, not a flags word.
                        // When the row is recomposed with a different int, the old number fades
                        // out while the new one fades in.
                        AnimatedContent(
                            targetState = int,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            contentAlignment = Alignment.Center,
                        ) { count ->
                            TextComponent(text = count.toString())
                        }
                        // An empty text skips the label entirely: int 3 with an empty string shows
                        // only 3, while the text "items" shows 3 followed by "items" after a 4dp
                        // gap.
                        if (str.isNotEmpty()) {
                            TextComponent(
                                text = str,
                                modifier = Modifier.padding(start = 4.dp),
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
            20 ->
            {
                VersionText(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            21 ->
            {
                // As with id 17, the stored int comes first, followed by a constant flags value
                // that does not depend on the int; ids 23, 26 and 27 use the same order.
                SectionHeader(
                    this.int,
                    updateChangedFlags(385),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            22 ->
            {
                // Constant flags first and stored int second, as in ids 1, 3 and 13.
                OptionalText(
                    updateChangedFlags(1),
                    this.int,
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            23 ->
            {
                ReviewTitle(
                    this.int,
                    updateChangedFlags(1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            24 ->
            {
                AttachmentImage(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            25 ->
            {
                DisplayTitle(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            26 ->
            {
                DeviceSubtitleText(
                    this.int,
                    updateChangedFlags(49),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            27 ->
            {
                DeviceText(
                    this.int,
                    updateChangedFlags(1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            28 ->
            {
                ShowSubtitle(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
            else ->
            {
                // Reached for any id outside 0 to 28; this TitleText comes from app.screens, not
                // the disclaimer alias.
                TitleText(
                    updateChangedFlags(this.int or 1),
                    composer,
                    this.modifier,
                    this.str,
                )
            }
        }
    }
}
