/*
 * Renders one option card illustration by checking the runtime subtype of
 * AdOptionsCardIllustrationUi and handing it to the composable for that kind. The nullable
 * know-more click callback goes unchanged to every delegate except the vacation one, which
 * receives only the illustration data.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.illustration

import androidx.compose.runtime.Composable
import fr.ixvator.features.adoptions.models.AdOptionsCardIllustrationUi

/**
 * Internal visibility limits callers to this module.
 */
@Composable
internal fun AdOptionsCardIllustration(
    adOptionsCardIllustrationUi: AdOptionsCardIllustrationUi,
    onKnowMoreAboutClick: (() -> Unit)?,
) {
    // Each branch smart-casts the parameter to its checked subtype before passing it on. The first
    // matching branch wins, so if one checked type extended another, the earlier check would take
    // it. A value that matches no branch renders nothing.
    when (adOptionsCardIllustrationUi) {
        is AdOptionsCardIllustrationUi.FeaturedIllustrationUi.BigPictureIllustrationUi -> {
            BigPictureIllustration(
                illustration = adOptionsCardIllustrationUi,
                onKnowMoreAboutClick = onKnowMoreAboutClick
            )
        }

        is AdOptionsCardIllustrationUi.FeaturedIllustrationUi.JobFeaturedIllustrationUi -> {
            JobFeaturedIllustration(
                illustration = adOptionsCardIllustrationUi,
                onKnowMoreAboutClick = onKnowMoreAboutClick
            )
        }

        is AdOptionsCardIllustrationUi.FeaturedIllustrationUi.OldDefaultFeaturedIllustrationUi -> {
            OldDefaultFeaturedIllustration(
                oldFeaturedIllustrationUi = adOptionsCardIllustrationUi,
                onKnowMoreAboutClick = onKnowMoreAboutClick
            )
        }

        is AdOptionsCardIllustrationUi.OldTopListIllustrationUi -> {
            OldTopListIllustration(
                oldTopListIllustrationUi = adOptionsCardIllustrationUi,
                onKnowMoreAboutClick = onKnowMoreAboutClick
            )
        }

        is AdOptionsCardIllustrationUi.UrgentIllustrationUi -> {
            UrgentIllustration(
                urgentIllustrationUi = adOptionsCardIllustrationUi,
                onKnowMoreAboutClick = onKnowMoreAboutClick
            )
        }

        is AdOptionsCardIllustrationUi.VacationIllustrationUi -> {
            // No callback is passed here, so onKnowMoreAboutClick is dropped for vacation
            // illustrations, whether it is null or not.
            VacationIllustration(vacationIllustrationUi = adOptionsCardIllustrationUi)
        }

        is AdOptionsCardIllustrationUi.TopListIllustrationUi -> {
            TopListIllustration(
                topListIllustrationUi = adOptionsCardIllustrationUi,
                onKnowMoreAboutClick = onKnowMoreAboutClick
            )
        }

        is AdOptionsCardIllustrationUi.FeaturedIllustrationUi.DefaultFeaturedIllustrationUi -> {
            DefaultFeaturedIllustration(
                featuredIllustrationUi = adOptionsCardIllustrationUi,
                onKnowMoreAboutClick = onKnowMoreAboutClick
            )
        }
    }
}
