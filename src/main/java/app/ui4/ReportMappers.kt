/*
 * Converts report and ad-configuration data between layers and shows a contact dialog.
 * showContactModal builds a full-screen dialog whose call button, close button, title and method
 * list come from shared composables. toReportReasons and toErrorState turn core models into the
 * listing UI's reason and error types. LanroVikConfigResponse.toEntity copies a network response
 * field by field into repository entities, including its nested category, sponsored-ad and page
 * settings.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import fr.ixvator.repositories.libertixrepository.LanroVikConfigResponse
import fr.ixvator.repositories.libertixrepository.entities.CategorySettingEntity
import fr.ixvator.repositories.libertixrepository.entities.PageDetailEntity
import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.SlotEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdDetailsEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.LanroVikConfigEntity
import fr.ixvator.usecases.report.entity.ReportReference
import app.core.model.AuthError
import app.core.model.ClientError
import app.core.model.ConfigError
import app.core.model.ModelMarker
import app.core.model.NetworkError
import app.core.model.OfflineError
import app.core.model.ParseError
import app.core.model.ServerError
import app.core.model.TimeoutError
import app.core.model.UnknownHttpError
import app.core.model.UnknownReportError
import app.core.model.UserReportReasonModel
import app.ui.listing.ReportErrorState
import app.ui.listing.ReportReason
import kotlinx.collections.immutable.ImmutableList
import app.compose.lambdas.DialogComponents
import app.compose.ui.withInsetsPadding
import app.ui.composables.ContactCallButton
import app.ui.composables.ContactCloseButton
import app.ui.composables.ContactMethodList
import app.ui.composables.ContactModalTitle

@Composable
fun showContactModal(
    phoneNumber: String,
    items: ImmutableList<*>,
    onModalClose: () -> Unit,
    modifier: Modifier,
) {
    // The context is read here, during composition, because the call button lambda needs it for
    // ContactCallButton.
    val context = LocalContext.current
    // The dismiss request and both buttons all receive the same onModalClose callback. The
    // modifier is expanded to fill the screen and then padded by the insets.
    DialogComponents.showDialog(
        onDismissRequest = onModalClose,
        modifier = modifier.fillMaxSize().withInsetsPadding(),
        primaryButton = { ContactCallButton(onModalClose, context, phoneNumber) },
        secondaryButton = { ContactCloseButton(onModalClose) },
        title = { ContactModalTitle(phoneNumber) },
        content = { ContactMethodList(items) },
    )
}

/**
 * Every reason must have a non-null reference, index, id and label. requireNotNull throws
 * IllegalArgumentException at the first one missing, which fails the whole list instead of
 * skipping that reason. labelDetail passes through even when null, repositories is always null,
 * and a null displayReasonMessage becomes false.
 */
fun toReportReasons(reasons: List<UserReportReasonModel>): List<ReportReason> {
    return reasons.map { reason ->
        val reference = ReportReference.from(requireNotNull(reason.reference))
        val index = requireNotNull(reason.index)
        ReportReason(
            id = requireNotNull(reason.id),
            label = requireNotNull(reason.label),
            detail = reason.labelDetail,
            repositories = null,
            displayReasonMessage = reason.displayReasonMessage ?: false,
            reference = reference,
            index = index
        )
    }
}

/**
 * This when is used as an expression with no else branch, so it compiles only while these ten
 * cases cover every ModelMarker subtype, and any new subtype must be added here. Only
 * UnknownReportError and UnknownHttpError get their own states. The other eight errors (network,
 * timeout, server, client, parse, auth, config and offline) all collapse to Network.
 */
fun toErrorState(error: ModelMarker): ReportErrorState = when (error) {
    is UnknownReportError -> ReportErrorState.Unknown
    is UnknownHttpError -> ReportErrorState.Http
    is NetworkError,
    is TimeoutError,
    is ServerError,
    is ClientError,
    is ParseError,
    is AuthError,
    is ConfigError,
    is OfflineError -> ReportErrorState.Network
}

/**
 * Each list is mapped element by element, so an empty list in the response gives an empty list in
 * the entity. Nullable nested settings and pageDetail stay null rather than becoming empty
 * entities.
 */
fun LanroVikConfigResponse.toEntity(): LanroVikConfigEntity {
    // A few names change on the way across: size becomes page_size, amazonSize becomes
    // amazon_size, criteoSize becomes criteo_size and lBCSearchAdType becomes lbcSearchAdType.
    // Each SlotEntity takes its uuid from the enclosing page setting rather than from the slot
    // response, so all slots of one page share that page's uuid.
    return LanroVikConfigEntity(
        uuid = uuid,
        versionUuid = versionUuid,
        dynamicConditionExpression = dynamicConditionExpression,
        platform = platform,
        groupName = groupName,
        categorySetting = categorySetting.map { categorySetting ->
            CategorySettingEntity(
                catId = categorySetting.catId,
                code = categorySetting.code,
                queries = categorySetting.queries
            )
        },
        sponsoredAdSetting = sponsoredAdSetting.map { sponsoredAdSetting ->
            SponsoredAdSettingEntity(
                settingsId = sponsoredAdSetting.settingsId,
                type = sponsoredAdSetting.type,
                settings = sponsoredAdSetting.settings?.let { settings ->
                    SponsoredAdDetailsEntity(
                        templateHeadlineKey = settings.templateHeadlineKey,
                        templateImageKey = settings.templateImageKey,
                        page = settings.page,
                        templateId = settings.templateId,
                        templateContentKey = settings.templateContentKey,
                        amazonPublisherId = settings.amazonPublisherId,
                        prebidConfigId = settings.prebidConfigId,
                        onlyBanner = settings.onlyBanner,
                        page_size = settings.size,
                        amazon_size = settings.amazonSize,
                        criteoPublisherId = settings.criteoPublisherId,
                        amazonUuid = settings.amazonUuid,
                        criteo_size = settings.criteoSize,
                        timeout = settings.timeout,
                        lbcSearchAdType = settings.lBCSearchAdType,
                        adUnitIdAndroid = settings.adUnitIdAndroid,
                        onlyNativeWithTemplateId = settings.onlyNativeWithTemplateId,
                        interstitialMinWidthPerc = settings.interstitialMinWidthPerc,
                        interstitialMinHeightPerc = settings.interstitialMinHeightPerc,
                        isInterstitial = settings.isInterstitial,
                        orientation = settings.orientation
                    )
                }
            )
        },
        pageSetting = pageSetting.map { pageSetting ->
            PageSettingEntity(
                uuid = pageSetting.uuid,
                pageType = pageSetting.pageType,
                slotResponse = pageSetting.slotResponse.map { slotResponse ->
                    SlotEntity(
                        position = slotResponse.position,
                        positionName = slotResponse.positionName,
                        settingsId = slotResponse.settingsId,
                        uuid = pageSetting.uuid,
                        trackingCode = slotResponse.trackingCode,
                        backfill = slotResponse.backfill
                    )
                },
                pageDetail = pageSetting.pageDetail?.let { pageDetail ->
                    PageDetailEntity(
                        pageLayout = pageDetail.pageLayout,
                        pageMode = pageDetail.pageMode,
                        pageName = pageDetail.pageName,
                        pageType = pageDetail.pageType,
                        platform = pageDetail.platform,
                        uuid = pageDetail.uuid
                    )
                },
                categories = pageSetting.categories
            )
        }
    )
}
