/*
 * Builds section form models with random content for tests, drawing text and identifiers from
 * nextAlphaNumericalString and colors and rules from the builders in the sibling colors file. Each
 * builder calls on the same Random receiver, so one seeded source can rebuild a whole form.
 * Builders expose only some fields as parameters and always draw the rest, so a test reads those
 * values back from the result.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Only text can be pinned; colors are always drawn, so tests assert on them through the returned
 * model.
 */
@TestOnly
fun Random.nextSponsoredSectionFormModelTitle(
    text: String = nextAlphaNumericalString()
) = SponsoredSectionFormModel.Title(
    text = text,
    colors = nextSponsoredContentColors()
)

/**
 * With no parameters, neither text nor colors can be fixed by the caller.
 */
@TestOnly
fun Random.nextSponsoredSectionFormModelDescription() =
    SponsoredSectionFormModel.Description(
        text = nextAlphaNumericalString(),
        colors = nextSponsoredContentColors()
    )

/**
 * Placeholder and colors are drawn after the defaults are evaluated, so passing text or rules
 * skips those draws and shifts what a seeded Random yields for them.
 */
@TestOnly
fun Random.nextSponsoredSectionFormModelInputText(
    text: String = nextAlphaNumericalString(),
    rules: Rules = nextSponsoredContentRules()
) = SponsoredSectionFormModel.RuledFormModel.InputText(
    text = text,
    placeholder = nextAlphaNumericalString(),
    rules = rules,
    colors = nextSponsoredContentColors()
)

@TestOnly
fun Random.nextSponsoredSectionFormModelOpenInputText(
    text: String = nextAlphaNumericalString(),
    identifier: String = nextAlphaNumericalString(),
    rules: Rules = nextSponsoredContentRules(),
    colors: Colors = nextSponsoredContentColors()
) = SponsoredSectionFormModel.RuledFormModel.OpenInputText(
    text = text,
    identifier = identifier,
    rules = rules,
    colors = colors
)

/**
 * The default list has one item; pass a list to cover empty or longer spinners.
 */
@TestOnly
fun Random.nextSponsoredSectionFormModelSpinner(
    text: String = nextAlphaNumericalString(),
    identifier: String = nextAlphaNumericalString(),
    rules: Rules = nextSponsoredContentRules(),
    colors: Colors = nextSponsoredContentColors(),
    items: List<SponsoredSectionFormModel.SpinnerItem> = listOf(nextSponsoredSectionFormModelSpinnerItem())
) = SponsoredSectionFormModel.RuledFormModel.Spinner(
    text = text,
    identifier = identifier,
    rules = rules,
    colors = colors,
    items = items
)

@TestOnly
fun Random.nextSponsoredSectionFormModelSpinnerItem(
    text: String = nextAlphaNumericalString(),
    value: String = nextAlphaNumericalString()
) = SponsoredSectionFormModel.SpinnerItem(
    text = text,
    value = value
)

/**
 * Here url comes from nextStringUrl, while the legal notice builder fills its url with
 * nextAlphaNumericalString.
 */
@TestOnly
fun Random.nextSponsoredSectionFormModelCheckbox(
    text: String = nextAlphaNumericalString(),
    identifier: String = nextAlphaNumericalString(),
    rules: Rules = nextSponsoredContentRules()
) = SponsoredSectionFormModel.RuledFormModel.Checkbox(
    text = text,
    identifier = identifier,
    rules = rules,
    legalNoticeText = nextAlphaNumericalString(),
    url = nextStringUrl(),
    colors = nextSponsoredContentColors()
)

@TestOnly
fun Random.nextSponsoredSectionFormModelLegalNotice() =
    SponsoredSectionFormModel.LegalNotice(
        identifier = nextAlphaNumericalString(),
        text = nextAlphaNumericalString(),
        url = nextAlphaNumericalString(),
        colors = nextSponsoredContentColors()
    )

@TestOnly
fun Random.nextSponsoredSectionFormModelButton(
    text: String = nextAlphaNumericalString(),
    colors: Colors = nextSponsoredContentColors(),
    validationText: String = nextAlphaNumericalString()
) = SponsoredSectionFormModel.Button(
    text = text,
    colors = colors,
    validationText = validationText
)
