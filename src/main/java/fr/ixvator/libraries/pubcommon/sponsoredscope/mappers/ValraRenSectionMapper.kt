/*
 * Turns one section response into a content block model, choosing the block by the response's type
 * string and returning null when the type is unknown or a required field is missing. Sections with
 * children (form fields, carousel media, multiple buttons, textButton content) map each child on
 * its own and drop children that cannot be built; textButton does this by calling mapSection
 * recursively on its children. Colors for top-level blocks come from mapColors, and body text is
 * cleaned with htmlTagPattern. No state is kept between calls; the carousel's video counter lives
 * only for one call.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import app.content.blocks.Alignment
import app.content.blocks.BaseSerializableModel
import app.content.blocks.Body
import app.content.blocks.Button2
import app.content.blocks.Button3
import app.content.blocks.ButtonCtaList
import app.content.blocks.CarouselModel
import app.content.blocks.Checkbox
import app.content.blocks.ColoredDescription
import app.content.blocks.Colors
import app.content.blocks.Date2
import app.content.blocks.Description
import app.content.blocks.Divider
import app.content.blocks.Form2
import app.content.blocks.Header
import app.content.blocks.Image2
import app.content.blocks.InputText
import app.content.blocks.LegalNotice
import app.content.blocks.LegalNotice2
import app.content.blocks.Logo
import app.content.blocks.MapBlock
import app.content.blocks.OpenInputText
import app.content.blocks.Price2
import app.content.blocks.Rules
import app.content.blocks.SponsoredCarouselDescription
import app.content.blocks.SponsoredCarouselImage
import app.content.blocks.SponsoredCarouselMediaModel
import app.content.blocks.SponsoredCarouselTitle
import app.content.blocks.SponsoredCarouselVideo
import app.content.blocks.SponsoredModel
import app.content.blocks.Spinner
import app.content.blocks.SpinnerItem
import app.content.blocks.Subtitle
import app.content.blocks.TextButton
import app.content.blocks.Title2
import app.content.blocks.Title3
import app.content.blocks.Video
import app.logging.Logger2
import app.ui.compose15.toKeyboardType
import app.ui.compose15.toSponsoredColors
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionResponse
import util.checks.Preconditions

@Suppress("LongMethod", "CyclomaticComplexMethod")
fun PubValraRenSectionResponse.mapSection(): BaseSerializableModel? {
    // A missing type yields null, as does any type not handled below; callers get null rather than
    // an exception for every unmappable section.
    val type = this.type ?: return null
    return when (type) {
        "header" -> {
            // The main image is required, while the wide image and the logo are optional; a logo
            // without isRoundedLogo is treated as not rounded.
            val header = this.imageUrl ?: return null
            val imageWideHeader = this.wideImageUrl
            val logo = this.logoUrl?.let {
                Logo(it, this.isRoundedLogo ?: false)
            }

            Header(header, imageWideHeader, logo)
        }

        "logo" -> Logo(
            this.logoUrl ?: return null,
            this.isRoundedLogo ?: false
        )

        "title" -> Title3(this.text ?: return null, mapColors(this))
        "subtitle" -> Subtitle(this.text ?: return null, mapColors(this))
        "divider" -> Divider
        "price" -> {
            // Unknown or missing positions fall back to LEFT
            val alignment = when (this.position) {
                // The position string is compared with each enum's value, so only an exact match
                // selects CENTER or RIGHT.
                Alignment.CENTER.value -> Alignment.CENTER
                Alignment.RIGHT.value -> Alignment.RIGHT
                else -> Alignment.LEFT
            }

            Price2(
                text = this.text ?: return null,
                alignment = alignment,
                colors = mapColors(this)
            )
        }

        "action" -> Button3(
            text = this.text ?: return null,
            actionUrl = this.actionUrl ?: return null,
            colors = mapColors(this)
        )

        "body" -> Body(
            text = this.text
                ?.replace(htmlTagPattern, " ") ?: return null,
            colors = mapColors(this)
        )

        "legalNotice" -> LegalNotice2(
            text = this.text,
            urlTextAlias = this.urlText,
            actionUrl = this.actionUrl,
            colors = mapColors(this)
        )

        "description" -> Description(this.text ?: return null, mapColors(this))
        "video" -> {
            // Both the placement name and the placeholder image are required, or the whole section
            // is dropped.
            Video(
                placementName = this.placementName ?: return null,
                imageLabel = this.placeholderImageUrl ?: return null
            )
        }

        "form" -> {
            // The form is dropped when either the item list or formId is missing, but
            // notificationText may be null.
            val items = this.formulaire ?: return null
            val notificationMessage = this.notificationText
            val actionId = this.formId ?: return null
            // Each item becomes a (type, block) pair. An item is skipped entirely when a required
            // field is missing, and an unknown type gives a pair with a null block, which the
            // second mapNotNull removes. A "validationText" item therefore never becomes a block
            // itself.
            val formItemsMap = items.mapNotNull { form ->
                Pair(
                    form.type ?: return@mapNotNull null,
                    when (form.type) {
                        "title" -> Title2(
                            text = form.text ?: return@mapNotNull null,
                            colors = form.toSponsoredColors()
                        )

                        "description" -> ColoredDescription(
                            text = form.text ?: return@mapNotNull null,
                            color = form.toSponsoredColors()
                        )

                        "textfield" -> InputText(
                            placeholder = form.placeholder ?: return@mapNotNull null,
                            inputId = form.identifier ?: return@mapNotNull null,
                            rules = form.rules?.let {
                                // Rules are optional; when present, the same field-by-field copy
                                // is used for every input type below, with the keyboard type
                                // derived from the rules.
                                Rules(
                                    isMandatory = it.isMandatory,
                                    errMandatory = it.errMandatory,
                                    regex = it.regex,
                                    errRegex = it.regexMessage,
                                    keyboardType = it.toKeyboardType()
                                )
                            },
                            colors = form.toSponsoredColors()
                        )

                        "textArea" -> OpenInputText(
                            placeholder = form.text ?: return@mapNotNull null,
                            inputId = form.identifier ?: return@mapNotNull null,
                            rules = form.rules?.let {
                                Rules(
                                    isMandatory = it.isMandatory,
                                    errMandatory = it.errMandatory,
                                    regex = it.regex,
                                    errRegex = it.regexMessage,
                                    keyboardType = it.toKeyboardType()
                                )
                            },
                            colors = form.toSponsoredColors()
                        )

                        "droplist" -> {
                            // Options missing a value or a label are skipped, and if no option
                            // remains (or options is null) the whole droplist field is dropped.
                            // For example, options [(a,"A"), (null,"B")] give a spinner with one
                            // item.
                            val droplistContent = form.options?.mapNotNull {
                                SpinnerItem(
                                    value = it.value ?: return@mapNotNull null,
                                    label = it.label ?: return@mapNotNull null
                                )
                            }?.takeIf { list -> list.isNotEmpty() }
                                ?.let { ArrayList(it) } ?: return@mapNotNull null

                            Spinner(
                                text = form.text ?: return@mapNotNull null,
                                inputId = form.identifier ?: return@mapNotNull null,
                                rules = form.rules?.let {
                                    Rules(
                                        isMandatory = it.isMandatory,
                                        errMandatory = it.errMandatory,
                                        regex = it.regex,
                                        errRegex = it.regexMessage,
                                        keyboardType = it.toKeyboardType()
                                    )
                                },
                                colors = form.toSponsoredColors(),
                                items = droplistContent
                            )
                        }

                        "checkbox" -> Checkbox(
                            text = form.text ?: return@mapNotNull null,
                            checkboxId = form.identifier ?: return@mapNotNull null,
                            rules = form.rules?.let {
                                Rules(
                                    isMandatory = it.isMandatory,
                                    errMandatory = it.errMandatory,
                                    regex = it.regex,
                                    errRegex = it.regexMessage,
                                    keyboardType = it.toKeyboardType()
                                )
                            },
                            urlTextAlias = form.urlText,
                            actionUrl = form.actionUrl,
                            colors = form.toSponsoredColors()
                        )

                        "action" -> {
                            // Only the text is required; redirectionUrl may be null.
                            Button2(
                                text = form.text ?: return@mapNotNull null,
                                redirectionUrl = form.redirectionUrl,
                                colors = form.toSponsoredColors()
                            )
                        }

                        "legalNotice" -> {
                            // No field is required here, so a legalNotice item is always kept.
                            LegalNotice(
                                text = form.text,
                                urlTextAlias = form.urlText,
                                actionUrl = form.actionUrl,
                                colors = form.toSponsoredColors()
                            )
                        }

                        else -> null
                    }
                )
            }.mapNotNull {
                if (it.second == null) {
                    null
                } else {
                    // The cast assumes every block built above is a SponsoredModel; unknown types
                    // never reach it because they were already turned into null.
                    Pair(it.first, it.second as SponsoredModel)
                }
            }

            // The validation text is attached only to the first Button2 of the form. With several
            // validationText items the last one wins, and with no button it is ignored.
            val buttons = formItemsMap
                .map { it.second }
                .filterIsInstance<Button2>()
            items.forEach { item ->
                if (item.type == "validationText") {
                    buttons.firstOrNull()?.buttonValidationText = item.text
                }
            }

            // Items keep the order of the response, minus the dropped ones; the type strings in
            // the pairs are not passed on.
            Form2(
                formId = actionId,
                notificationText = notificationMessage,
                items = ArrayList(formItemsMap.map { it.second })
            )
        }

        "image" -> {
            Image2(this.imageUrl ?: return null)
        }

        "carousel" -> {
            // numberOfCurrentVideos counts videos only from carousel items that were kept, because
            // it is increased in the also block after an item is fully built.
            val carouselItems = this.carousel ?: return null
            var numberOfCurrentVideos = 0
            // A carousel item is dropped as soon as one of its media can't be mapped;
            // at most two videos are kept across the whole carousel
            val sectionItems = carouselItems.mapNotNull { carouselItem ->
                var videosInItem = 0
                SponsoredCarouselMediaModel(
                    carouselItem.items?.map {
                        when (it.type) {
                            "image" -> {
                                it.urlImage?.let { url -> SponsoredCarouselImage(url) }
                            }

                            "video" -> {
                                // The limit counts kept videos from earlier items plus videos
                                // already built in this item. For example, after an item with two
                                // videos, a later item with one image and one video is dropped
                                // entirely, while a later image-only item is kept.
                                if (numberOfCurrentVideos + videosInItem >= 2) {
                                    null
                                } else {
                                    // A video without placementName or placeholder drops its whole
                                    // carousel item directly, without going through the logging
                                    // block.
                                    SponsoredCarouselVideo(
                                        it.placementName ?: return@mapNotNull null,
                                        it.placeholder ?: return@mapNotNull null
                                    ).also { videosInItem += 1 }
                                }
                            }

                            "title" -> {
                                it.text?.let { text -> SponsoredCarouselTitle(text) }
                            }

                            "body" -> {
                                it.text?.let { text -> SponsoredCarouselDescription(text) }
                            }

                            else -> null
                        } ?: run {
                            // Null media are logged, except videos cut by the limit, since those
                            // are expected; the item is then dropped either way.
                            if (it.type != "video") {
                                Logger2.logger().logException(
                                    ValraRenSectionCarouselMapperException(
                                        "An error occurred when mapping the response $it"
                                    )
                                )
                            }
                            // This returns from the outer mapNotNull, so one bad media removes the
                            // whole carousel item, not just that media. A carousel item with no
                            // media list becomes an empty media model and is kept.
                            return@mapNotNull null
                        }
                    } ?: emptyList()
                ).also { carouselMedia ->
                    carouselMedia.items.forEach {
                        if (it is SponsoredCarouselVideo) {
                            numberOfCurrentVideos += 1
                        }
                    }
                }
            }

            // The carousel is built even if every item was dropped, giving an empty list.
            CarouselModel(
                items = ArrayList(sectionItems)
            )
        }

        "date" -> {
            val date = this.text ?: return null

            Date2(date)
        }

        "map" -> {
            // None of these fields are checked, so a map section is always built.
            MapBlock(
                address = this.text,
                locationsUrl = this.locationsContentFilePath,
                colors = mapColors(this)
            )
        }

        "multipleAction" -> ButtonCtaList(
            buttons = Preconditions.asCollection(
                this.buttonsCTA?.mapNotNull {
                    // Each CTA entry is the same response type and uses its own colors; entries
                    // missing text or actionUrl are skipped. A missing buttonsCTA list, or a null
                    // result from asCollection, drops the whole section.
                    Button3(
                        text = it.text ?: return@mapNotNull null,
                        actionUrl = it.actionUrl ?: return@mapNotNull null,
                        colors = mapColors(it)
                    )
                } ?: return null
            ) ?: return null
        )

        "textButton" -> {
            // These hold the last matching child of each kind, since later children overwrite
            // earlier ones.
            var title: String? = null
            var titleColors: Colors? = null
            var description: String? = null
            var descriptionColors: Colors? = null
            var imageUrl: String? = null
            // map is used only for its side effects; a null content list drops the section. For
            // example, children [title "A", image "u", description "D"] give TextButton("A", "D",
            // "u"), while a subtitle child is ignored.
            this.textButtonContent?.map {
                // Children go through the same mapping, so "title" gives Title3, "description"
                // gives Description and "image" gives Image2; children that fail to map come back
                // as null and fall into the empty branch.
                when (val section = it.mapSection()) {
                    is Title3 -> {
                        title = section.text
                        titleColors = section.colors
                    }
                    is Description -> {
                        description = section.text
                        descriptionColors = section.colors
                    }
                    is Image2 -> {
                        imageUrl = section.imageUrl
                    }
                    else -> {}
                }
            } ?: return null

            // All three of title, description and image are required; only the colors may be
            // missing.
            TextButton(
                title = title ?: return null,
                titleColor = titleColors,
                description = description ?: return null,
                descriptionColor = descriptionColors,
                imageUrl = imageUrl ?: return null
            )
        }

        else -> null
    }
}

/**
 * A Colors object is always returned; each field is null when the response has no color block.
 */
private fun mapColors(response: PubValraRenSectionResponse) = Colors(
    textColor = response.color?.textColorHex,
    backgroundColor = response.color?.backgroundColorHex,
    highlightedTextColor = response.color?.highlightedTextColorHex,
    highlightedBackgroundColor = response.color?.highlightedBackgroundColorHex
)

/**
 * These names are joined into a single regex character class, so each entry matches as a
 * one-character tag name.
 */
private val supportedTags = listOf("b", "i", "p")

// Matches HTML tags other than the supported ones
private val htmlTagPattern = ("(?!<\\s?\\/?\\s?[${supportedTags.joinToString(separator = "")}]\\s?>)" +
        "<\\s*\\/*[a-zÀ-ÿ0-9\"\\-_#@&{}\\[\\]\\(\\)'’:+.!?,;=/\\s]*>").toRegex(RegexOption.IGNORE_CASE)
