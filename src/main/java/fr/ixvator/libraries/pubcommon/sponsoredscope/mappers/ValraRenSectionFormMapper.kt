/*
 * Turns the form-element responses of a sponsored section into typed SponsoredSectionFormModel
 * elements. toUiModel picks a builder from the response's type string. Each builder reads the
 * fields its element needs and returns null when a required one is missing. Shared helpers build
 * the colors, the rules and the spinner items. Unknown types and incomplete elements both come out
 * as null.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormOptionResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormRuleResponse
import fr.ixvator.libraries.sponsoredcontentcore.entities.Colors
import fr.ixvator.libraries.sponsoredcontentcore.entities.KeyboardType
import fr.ixvator.libraries.sponsoredcontentcore.entities.Rules
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.Button
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.Description
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.LegalNotice
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.RuledFormModel.Checkbox
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.RuledFormModel.InputText
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.RuledFormModel.OpenInputText
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.RuledFormModel.Spinner
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.SpinnerItem
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel.Title

/**
 * These strings are matched against the response's type field. The comparison is exact and
 * case-sensitive, so "Title", for example, matches none of them and yields null.
 */
@VisibleForTesting
const val RESPONSE_FORM_BUTTON_TYPE_KEY = "action"
@VisibleForTesting
const val RESPONSE_FORM_CHECKBOX_TYPE_KEY = "checkbox"
@VisibleForTesting
const val RESPONSE_FORM_DESCRIPTION_TYPE_KEY = "description"
@VisibleForTesting
const val RESPONSE_FORM_INPUT_TEXT_TYPE_KEY = "textfield"
@VisibleForTesting
const val RESPONSE_FORM_LEGAL_NOTICE_TYPE_KEY = "legalNotice"
@VisibleForTesting
const val RESPONSE_FORM_OPEN_INPUT_TEXT_TYPE_KEY = "textArea"
@VisibleForTesting
const val RESPONSE_FORM_SPINNER_TYPE_KEY = "droplist"
@VisibleForTesting
const val RESPONSE_FORM_TITLE_TYPE_KEY = "title"

/**
 * Dispatches on type. A null or unlisted type gives null, and a listed type can still give null
 * when its builder finds required fields missing.
 */
fun PubValraRenSectionFormResponse.toUiModel(): SponsoredSectionFormModel? =
    when (type) {
        RESPONSE_FORM_DESCRIPTION_TYPE_KEY ->
            toDescriptionUiModel()

        RESPONSE_FORM_BUTTON_TYPE_KEY ->
            toButtonUiModel()

        RESPONSE_FORM_INPUT_TEXT_TYPE_KEY ->
            toInputTextUiModel()

        RESPONSE_FORM_OPEN_INPUT_TEXT_TYPE_KEY ->
            toOpenInputTextUiModel()

        RESPONSE_FORM_SPINNER_TYPE_KEY ->
            toSpinnerUiModel()

        RESPONSE_FORM_TITLE_TYPE_KEY ->
            toTitleUiModel()

        RESPONSE_FORM_LEGAL_NOTICE_TYPE_KEY ->
            toLegalNoticeUiModel()

        RESPONSE_FORM_CHECKBOX_TYPE_KEY ->
            toCheckboxUiModel()

        else -> null
    }

/**
 * A title needs text; its colors come from the shared color mapping.
 */
fun PubValraRenSectionFormResponse.toTitleUiModel(): SponsoredSectionFormModel.Title? =
    text?.let {
        Title(
            title = it,
            colors = toColorUiModel()
        )
    }

/**
 * Built the same way as the title: null when text is null.
 */
fun PubValraRenSectionFormResponse.toDescriptionUiModel(): SponsoredSectionFormModel.Description? =
    text?.let {
        Description(
            description = it,
            colors = toColorUiModel()
        )
    }

/**
 * Each elvis return leaves the whole function, so a missing placeholder or identifier gives null
 * before any other argument is built. Rules stay null when the response has none; otherwise their
 * fields are copied and the keyboard type is resolved.
 */
fun PubValraRenSectionFormResponse.toInputTextUiModel(): InputText? =
    InputText(
        placeHolder = placeholder ?: return null,
        identifierName = identifier ?: return null,
        rules = rules?.run {
            Rules(
                isMandatory = isMandatory,
                errMandatory = errMandatory,
                regex = regex,
                regexMessage = regexMessage,
                keyboardType = toKeyboardType()
            )
        },
        colors = toColorUiModel()
    )

/**
 * Unlike the input text builder, this one takes the placeholder from text, not from placeholder.
 * Text and identifier are both required.
 */
fun PubValraRenSectionFormResponse.toOpenInputTextUiModel(): OpenInputText? =
    OpenInputText(
        placeHolder = text ?: return null,
        identifierName = identifier ?: return null,
        rules = rules?.run {
            Rules(
                isMandatory = isMandatory,
                errMandatory = errMandatory,
                regex = regex,
                regexMessage = regexMessage,
                keyboardType = toKeyboardType()
            )
        },
        colors = toColorUiModel()
    )

/**
 * Text becomes the default item, and identifier is required. Items are evaluated last, so a
 * spinner whose options are missing or all invalid comes out null even after rules and colors are
 * built. For example, one option with label "A" but no value and one with value "b" but no label
 * both drop out, leaving no items, so the spinner is null.
 */
fun PubValraRenSectionFormResponse.toSpinnerUiModel(): Spinner? =
    Spinner(
        defaultItem = text ?: return null,
        identifierName = identifier ?: return null,
        rules = rules?.run {
            Rules(
                isMandatory = isMandatory,
                errMandatory = errMandatory,
                regex = regex,
                regexMessage = regexMessage,
                keyboardType = toKeyboardType()
            )
        },
        colors = toColorUiModel(),
        items = toSpinnerItemsUiModel() ?: return null
    )

/**
 * Text and identifier are required, while the link text and the action URL may stay null.
 */
fun PubValraRenSectionFormResponse.toCheckboxUiModel(): Checkbox? =
    Checkbox(
        title = text ?: return null,
        identifierName = identifier ?: return null,
        rules = rules?.run {
            Rules(
                isMandatory = isMandatory,
                errMandatory = errMandatory,
                regex = regex,
                regexMessage = regexMessage,
                keyboardType = toKeyboardType()
            )
        },
        urlText = urlText,
        actionUrl = actionUrl,
        colors = toColorUiModel()
    )

/**
 * Only text is required; a null redirection URL is kept as null.
 */
fun PubValraRenSectionFormResponse.toButtonUiModel(): Button? =
    Button(
        text = text ?: return null,
        redirectionUrl = redirectionUrl,
        colors = toColorUiModel(),
    )

/**
 * Never returns null: text, link text and URL are copied even when they are null.
 */
fun PubValraRenSectionFormResponse.toLegalNoticeUiModel(): LegalNotice =
    LegalNotice(
        text = this.text,
        linkText = this.urlText,
        url = this.actionUrl,
        colors = toColorUiModel()
    )

/**
 * A missing color block gives a Colors with all four values null; otherwise each hex string is
 * copied unchanged.
 */
fun PubValraRenSectionFormResponse.toColorUiModel() =
    Colors(
        textColor = color?.textColorHex,
        backgroundColor = color?.backgroundColorHex,
        highlightedTextColor = color?.highlightedTextColorHex,
        highlightedBackgroundColor = color?.highlightedBackgroundColorHex,
    )

// Options without label or value are skipped; no valid option at all yields null.
fun PubValraRenSectionFormResponse.toSpinnerItemsUiModel(): List<SpinnerItem>? =
    options?.let { options ->
        options.mapNotNull { it.toSpinnerItemsUiModel() }
            .ifEmpty { null }
    }

/**
 * The label becomes the key and the value stays the value; if either one is missing, the option is
 * dropped.
 */
fun PubValraRenSectionFormOptionResponse.toSpinnerItemsUiModel(): SpinnerItem? =
    SpinnerItem(
        key = label ?: return null,
        value = value ?: return null,
    )

/**
 * Compares the raw keyboard type with each enum entry's value. A null or any unmatched string
 * falls back to DEFAULT.
 */
@VisibleForTesting
fun PubValraRenSectionFormRuleResponse.toKeyboardType(): KeyboardType =
    when (this.keyboardType) {
        KeyboardType.EMAIL.value ->
            KeyboardType.EMAIL

        KeyboardType.PHONE.value ->
            KeyboardType.PHONE

        else ->
            KeyboardType.DEFAULT
    }
