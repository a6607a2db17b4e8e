/*
 * Turns one sponsored-article section model into a legacy Android view, choosing the view class
 * from the model's subtype. The injected video repository is passed only to video section views,
 * and the click callback only to button views. Four subtypes (LegalNotice, Form, Logo and Map)
 * have no legacy view. For each of these, the method builds an exception, passes it to the
 * logger's r call and returns null, so callers must handle a null result. The renderer keeps no
 * state between calls beyond the repository, so each call depends only on its arguments.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui

import android.content.Context
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionBodyView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionButtonView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionDescriptionView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionHeaderView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionImageView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionSubtitleView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionTitleView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyValraRenSectionVideoView
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.sections.LegacyUiArticleSection
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import fr.ixvator.logger.LBCLogger
import fr.ixvator.pub.repositories.PubSponsoredContentVideoRepository
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * Renderer which is responsible of turning the sponsored article section [ValraRenSectionModel] into
 * the matching view [LegacyUiArticleSection]
 */
class LegacyValraRenSectionRenderer @Inject constructor(
    private val pubSponsoredContentVideoRepository: PubSponsoredContentVideoRepository
) {

    /**
     * Render a single [ValraRenSectionModel], or null when the section is not supported by this renderer
     *
     * @param onButtonSectionClick Listener to notify when clicking on the button inside view
     */
    fun renderSection(
        context: Context,
        section: ValraRenSectionModel,
        onButtonSectionClick: (ValraRenSectionModel.Linkable.Button) -> Unit
    ): LegacyUiArticleSection? {
        // Each branch either builds a view from the given context and section or yields null.
        // Because the method's declared return type is LegacyUiArticleSection?, every view built
        // here must be a LegacyUiArticleSection for the return to compile.
        val sectionView = when (section) {
            is ValraRenSectionModel.Title -> {
                LegacyValraRenSectionTitleView(context = context, model = section)
            }
            is ValraRenSectionModel.Description -> {
                LegacyValraRenSectionDescriptionView(context = context, model = section)
            }
            is ValraRenSectionModel.Body -> {
                LegacyValraRenSectionBodyView(context = context, model = section)
            }
            is ValraRenSectionModel.Subtitle -> {
                LegacyValraRenSectionSubtitleView(context = context, model = section)
            }
            is ValraRenSectionModel.Header -> {
                LegacyValraRenSectionHeaderView(context = context, model = section)
            }
            is ValraRenSectionModel.Image -> {
                LegacyValraRenSectionImageView(context = context, model = section)
            }
            is ValraRenSectionModel.Linkable.Button -> {
                // Button sections are the only ones that receive the click listener, which is
                // typed to accept the Button model.
                LegacyValraRenSectionButtonView(
                    context = context,
                    model = section,
                    onButtonSectionClick = onButtonSectionClick
                )
            }
            is ValraRenSectionModel.Video -> {
                // Video views are the only place the injected repository is used, so the renderer
                // holds it only to pass it on here.
                LegacyValraRenSectionVideoView(
                    context = context,
                    model = section,
                    pubSponsoredContentVideoRepository = pubSponsoredContentVideoRepository
                )
            }
            is ValraRenSectionModel.Linkable.LegalNotice -> {
                // The exception is created only to be handed to the logger and is never thrown, so
                // the method still returns normally for an unsupported section.
                LBCLogger.getLBCLogger().r(
                    throwable = LegacyValraRenSectionRendererException(
                        message = "The legacy section renderer should not display LegalNotice"
                    )
                )
                // Null signals that no view exists for this section. For example, a Map section is
                // logged in its own branch below and also comes back as null.
                null
            }
            is ValraRenSectionModel.Form -> {
                LBCLogger.getLBCLogger().r(
                    throwable = LegacyValraRenSectionRendererException(
                        message = "The legacy section renderer should not display form"
                    )
                )
                null
            }
            is ValraRenSectionModel.Logo -> {
                LBCLogger.getLBCLogger().r(
                    throwable = LegacyValraRenSectionRendererException(
                        message = "The legacy section renderer should not display logo"
                    )
                )
                null
            }
            is ValraRenSectionModel.Map -> {
                LBCLogger.getLBCLogger().r(
                    throwable = LegacyValraRenSectionRendererException(
                        message = "The legacy section renderer should not display map"
                    )
                )
                null
            }
        }

        // The exhaustive extension turns the when into an expression used for its value, so adding
        // a new ValraRenSectionModel subtype without a branch fails to compile instead of
        // silently returning null.
        return sectionView.exhaustive
    }

    /**
     * Nested exception type that carries the messages for the unsupported-section logs above; this
     * file creates it but never throws it.
     */
    class LegacyValraRenSectionRendererException(message: String) : Exception(message)
}
