/*
 * Converts question-definition responses from the config API into the app's QuestionDefinition
 * model, alongside two small helpers: one fetches the generated component from the application,
 * the other maps source variants to display variants. toQuestionDefinition works in a fixed order:
 * item type, answer modelization, decoration, dynamic rules, static rules and entities, then it
 * assembles them. The answer modelization comes first because the decoration reads its
 * single-answer type to pick a text-field representation, and the identifier reads its associated
 * key. A missing question id, type or decoration, or an unknown item type, yields null; other gaps
 * become null fields, empty lists or defaults. Choice items and conditional requirements are
 * delegated to AnswerChoiceMapper and ConditionalRequirementMapper.
 */
package app.ui4

import android.content.Context
import app.alerts.AdvancedPaymentOnboardingRepresentation
import app.alerts.AlertEvent
import app.alerts.AnswerChoiceGroup
import app.alerts.AnswerModelization
import app.alerts.AnswerRepresentation
import app.alerts.AnswerType
import app.alerts.BannerAiDescriptionRepresentation
import app.alerts.BannerWellaDorRepresentation
import app.alerts.BannerIntentAction
import app.alerts.BannerIntentCall
import app.alerts.BannerIntentInfo
import app.alerts.BannerIntentSupport
import app.alerts.BannerRepresentation
import app.alerts.BasicModalType
import app.alerts.ButtonFileUploadRepresentation
import app.alerts.ChoicesFromRules
import app.alerts.ClothesSizeModalType
import app.alerts.CritAirCarModalType
import app.alerts.CritAirMotoModalType
import app.alerts.Decoration
import app.alerts.DecorationBanner
import app.alerts.DecorationHelperModal
import app.alerts.DefaultAnswer
import app.alerts.DefaultBannerIntent
import app.alerts.DefaultRepresentation
import app.alerts.DynamicRules
import app.alerts.EnergyRateModalType
import app.alerts.EnergyRateOfficesModalType
import app.alerts.Entities
import app.alerts.EscrowNoticeRepresentation
import app.alerts.GesModalType
import app.alerts.GesOfficesModalType
import app.alerts.ImagesBackgroundRemovalRepresentation
import app.alerts.ImagesRepresentation
import app.alerts.ItemConditionModalType
import app.alerts.ItemType
import app.alerts.LicensePlateRepresentation
import app.alerts.LocationRepresentation
import app.alerts.MultiSelectRepresentation
import app.alerts.MultipleAnswer
import app.alerts.NewItemTypeModalType
import app.alerts.NoAnswer
import app.alerts.NoRepresentation
import app.alerts.PriceInCentsRepresentation
import app.alerts.DravoVelRepresentation
import app.alerts.DravoVelVehiclePrivateRepresentation
import app.alerts.DravoVelVehicleProRepresentation
import app.alerts.PriceRepresentation
import app.alerts.PriceWithoutTaxRepresentation
import app.alerts.ProEntitiesRepresentation
import app.alerts.ProGdprRepresentation
import app.alerts.ProWelrorenIndexRepresentation
import app.alerts.ProSecurePaymentDisabledRepresentation
import app.alerts.ProSecurePaymentEnabledRepresentation
import app.alerts.ProSecurePaymentToggleRepresentation
import app.alerts.ProSellerFeesInCentsRepresentation
import app.alerts.ProSellerFeesRepresentation
import app.alerts.ProShippingCustomDeliveryPriceInCentsRepresentation
import app.alerts.ProShippingErrorRepresentation
import app.alerts.ProShippingWeightSelectRepresentation
import app.alerts.QuestionConditionalChoicesRule
import app.alerts.QuestionConditionalExistenceRule
import app.alerts.QuestionDefinition
import app.alerts.QuestionStaticRuleDate
import app.alerts.QuestionStaticRuleInt
import app.alerts.QuestionStaticRuleMandatory
import app.alerts.QuestionStaticRuleRegex
import app.alerts.RadioRepresentation
import app.alerts.RealEstateBannerRepresentation
import app.alerts.RealEstateEnergyBannerRepresentation
import app.alerts.RealEstateFeesBannerRepresentation
import app.alerts.RealEstateHelperTextWithLinkRepresentation
import app.alerts.RealEstateDravoVelBannerRepresentation
import app.alerts.RealEstateRentPriceBannerRepresentation
import app.alerts.RealEstateRentSupplementBannerRepresentation
import app.alerts.WelrorenIndexModalType
import app.alerts.ReportSection
import app.alerts.SelectCellsCritAirRepresentation
import app.alerts.SelectCellsDefaultRepresentation
import app.alerts.SelectCellsEnergyRateRepresentation
import app.alerts.SelectCellsGreenhouseGasRepresentation
import app.alerts.SelectCellsWithIconRepresentation
import app.alerts.ShippingRepresentation
import app.alerts.SingleAnswer
import app.alerts.SingleSelectDefaultRepresentation
import app.alerts.SingleSelectVehicleFinitionRepresentation
import app.alerts.StaticRules
import app.alerts.TermsOfServiceRepresentation
import app.alerts.TextAreaRepresentation
import app.alerts.TextFieldEmailRepresentation
import app.alerts.TextFieldFloatRepresentation
import app.alerts.TextFieldIntRepresentation
import app.alerts.TextFieldPhoneRepresentation
import app.alerts.TextFieldStringListRepresentation
import app.alerts.TextFieldTextRepresentation
import app.alerts.ToggleRepresentation
import app.alerts.VehicleDisplayHistoryReportRepresentation
import app.alerts.VehicleP2PSecuredPaymentRepresentation
import app.alerts.VehicleP2PSerenityPackRepresentation
import app.alerts.VideoUrlRepresentation
import app.answers.Answer
import app.components.GeneratedComponentOwner
import app.decoration.HelperText
import app.display.DisplayVariant
import app.logging.LogLevel
import app.logging.Logging
import app.source.SourceVariant
import app.ui.info.findApplication
import app.util.logTag
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerIntentResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.HelperModalTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse

object QuestionDefinitionMapper {
    /**
     * Resolves the application from the context's application context and returns its generated
     * component typed as Any, so callers must cast the result to the component type they expect.
     * Throws IllegalArgumentException, naming the application class found, when that application
     * doesn't implement GeneratedComponentOwner; the check comes before the cast on the last line,
     * so that cast cannot throw.
     */
    @JvmStatic
    fun generatedComponent(context: Context): Any {
        val application = findApplication(context.applicationContext)
        val isComponentOwner = application is GeneratedComponentOwner
        // Read only to build the exception message below.
        val applicationClass = application.javaClass
        if (!isComponentOwner) {
            throw IllegalArgumentException(
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: $applicationClass",
            )
        }
        return (application as GeneratedComponentOwner).generatedComponent()
    }

    /**
     * The mapping is not one-to-one: Tertiary and Quaternary both become DisplayVariant.Tertiary,
     * and Quinary moves down to DisplayVariant.Quaternary. The five source values therefore land
     * on four display values, and a display variant can't be turned back into a unique source
     * variant.
     */
    @JvmStatic
    fun toDisplayVariant(variant: SourceVariant): DisplayVariant =
        when (variant) {
            SourceVariant.Primary -> DisplayVariant.Primary
            SourceVariant.Secondary -> DisplayVariant.Secondary
            SourceVariant.Tertiary -> DisplayVariant.Tertiary
            SourceVariant.Quaternary -> DisplayVariant.Tertiary
            SourceVariant.Quinary -> DisplayVariant.Quaternary
        }

    /**
     * Returns null when the response lacks a question id or type, when the type is UNKNOWN, or
     * when there is no decoration; every other section is optional and built on its own. Example:
     * a response with an id, ITEM_TYPE_QUESTION and a decoration but nothing else gives a
     * definition with a null answer modelization, null rules and entities, and an empty associated
     * key.
     */
    @JvmStatic
    fun toQuestionDefinition(response: QuestionDefinitionResponse): QuestionDefinition? {
        // Both fields are required, and a missing one returns null before any other part of the
        // response is read.
        val questionId = response.questionId ?: return null
        val type = response.type ?: return null

        // UNKNOWN maps to null, and the elvis turns that into a null result for the whole
        // definition instead of a definition with an unknown item type.
        val itemType = when (type) {
            ItemTypeResponse.ITEM_TYPE_QUESTION -> ItemType.ITEM_TYPE_QUESTION
            ItemTypeResponse.ITEM_TYPE_STATIC_VIEW -> ItemType.ITEM_TYPE_STATIC_VIEW
            ItemTypeResponse.UNKNOWN -> null
        } ?: return null

        // Null when the response has no answer modelization or its representation can't be built.
        // A valid representation with no usable answer data still yields a modelization, with the
        // answer chosen by the fallback chain below.
        val answerModelization =
            response.answerModelization?.let { answerModelizationResponse ->
                val rules = response.dynamicRules
                // Needs both an associated key and a codec type. If either is missing, this inner
                // let yields null, and the return@let after it leaves the outer let, so the whole
                // answerModelization becomes null instead of a modelization without a
                // representation.
                val representation =
                    answerModelizationResponse.answerRepresentation?.let { representationResponse ->
                        val key = representationResponse.associatedKey ?: return@let null
                        val codec = representationResponse.codecType ?: return@let null
                        // Codec types map one-to-one onto report sections, with Unknown kept as
                        // ReportSection.Unknown, so an unrecognized codec still produces a
                        // representation.
                        val reportSection =
                            when (codec) {
                                CodecTypeResponse.Root -> ReportSection.Root
                                CodecTypeResponse.Attributes -> ReportSection.Attributes
                                CodecTypeResponse.Entities -> ReportSection.Entities
                                CodecTypeResponse.ExtendedAttributes -> ReportSection.ExtendedAttributes
                                CodecTypeResponse.HistoryReport -> ReportSection.HistoryReport
                                CodecTypeResponse.None -> ReportSection.None
                                CodecTypeResponse.ProShipping -> ReportSection.ProShipping
                                CodecTypeResponse.VehicleAoid -> ReportSection.VehicleAoId
                                CodecTypeResponse.VehicleP2P -> ReportSection.VehicleP2P
                                CodecTypeResponse.Unknown -> ReportSection.Unknown
                            } ?: return@let null
                        AnswerRepresentation(associatedKey = key, codecType = reportSection)
                    } ?: return@let null
                // The answer comes from a fallback chain. A single answer with an answer type is
                // tried first, then multiple answers. When neither gives a result, the raw dynamic
                // rules choose between DefaultAnswer, ChoicesFromRules and NoAnswer. A single
                // answer whose answerType is null leaves its let with null, so the chain moves on
                // to multipleAnswers instead of failing.
                val answer: Answer =
                    answerModelizationResponse.singleAnswer?.let { singleAnswerResponse ->
                        val answerType =
                            singleAnswerResponse.answerType?.let { typeResponse ->
                                when (typeResponse) {
                                    QuestionAnswerTypeResponse.TYPE_STRING -> AnswerType.TYPE_STRING
                                    QuestionAnswerTypeResponse.TYPE_INTEGER -> AnswerType.TYPE_INTEGER
                                    QuestionAnswerTypeResponse.TYPE_LOCATION -> AnswerType.TYPE_LOCATION
                                    QuestionAnswerTypeResponse.TYPE_IMAGES -> AnswerType.TYPE_IMAGES
                                    QuestionAnswerTypeResponse.TYPE_BOOLEAN -> AnswerType.TYPE_BOOLEAN
                                    QuestionAnswerTypeResponse.TYPE_FLOAT -> AnswerType.TYPE_FLOAT
                                    QuestionAnswerTypeResponse.TYPE_PRICE -> AnswerType.TYPE_PRICE
                                    QuestionAnswerTypeResponse.TYPE_PRICE_CENTS -> AnswerType.TYPE_PRICE_CENTS
                                    QuestionAnswerTypeResponse.TYPE_FILE -> AnswerType.TYPE_FILE
                                    QuestionAnswerTypeResponse.TYPE_DATE_MONTH_YEAR -> AnswerType.TYPE_DATE_MONTH_YEAR
                                    QuestionAnswerTypeResponse.TYPE_DATE_YEAR -> AnswerType.TYPE_DATE_YEAR
                                    QuestionAnswerTypeResponse.TYPE_STRING_LIST -> AnswerType.TYPE_STRING_LIST
                                    QuestionAnswerTypeResponse.TYPE_HISTORY_REPORT -> AnswerType.TYPE_HISTORY_REPORT
                                    QuestionAnswerTypeResponse.TYPE_SHIPPING -> AnswerType.TYPE_SHIPPING
                                    QuestionAnswerTypeResponse.TYPE_LICENSE_PLATE -> AnswerType.TYPE_LICENSE_PLATE
                                    // UNKNOWN is kept as TYPE_UNKNOWN, so a present but
                                    // unrecognized answer type still yields a SingleAnswer; only a
                                    // missing type falls through the chain.
                                    QuestionAnswerTypeResponse.UNKNOWN -> AnswerType.TYPE_UNKNOWN
                                }
                            } ?: return@let null
                        // The default value is passed through as received, null included.
                        SingleAnswer(
                            answerType = answerType,
                            defaultAnswerValue = singleAnswerResponse.defaultAnswerValue,
                        )
                    } ?: answerModelizationResponse.multipleAnswers?.let {
                        // Flat choices take precedence over grouped answers: groupedAnswers is
                        // read only when choices is null or empty.
                        val choices = it.choices
                        if (choices.isNullOrEmpty()) {
                            val groups = it.groupedAnswers
                            if (groups.isNullOrEmpty()) {
                                // Multiple answers without choices nor groups fall back to the default answer
                                DefaultAnswer
                            } else {
                                // Groups lacking a label or a choices list are dropped, and each
                                // group's choices are mapped with no default selections, unlike
                                // the flat-choices branch. If every group is dropped, the result
                                // is a MultipleAnswer with an empty list, not DefaultAnswer.
                                // Example: a labeled group with two mappable choices plus an
                                // unlabeled group give one AnswerChoiceGroup holding two items.
                                MultipleAnswer(
                                    groups.mapNotNull { group ->
                                        val label = group.label ?: return@mapNotNull null
                                        val choiceItems =
                                            group.choices?.mapNotNull { c ->
                                                AnswerChoiceMapper.toChoiceItemOrNull(
                                                    c,
                                                    emptyList(),
                                                )
                                            } ?: return@mapNotNull null
                                        AnswerChoiceGroup(label, choiceItems)
                                    },
                                )
                            }
                        } else {
                            // Each choice is mapped with defaultAnswersAmongChoices, or an empty
                            // list when that is absent, and choices that AnswerChoiceMapper
                            // returns null for are left out.
                            MultipleAnswer(
                                choices.mapNotNull { c ->
                                    AnswerChoiceMapper.toChoiceItemOrNull(
                                        c,
                                        it.defaultAnswersAmongChoices ?: emptyList(),
                                    )
                                },
                            )
                        }
                    } ?: if (rules != null) {
                        // Reached only when neither singleAnswer nor multipleAnswers produced an
                        // answer. It inspects the raw response rules, not the mapped DynamicRules,
                        // so a non-empty conditionalChoiceRules list selects ChoicesFromRules even
                        // when those rules are later dropped during mapping.
                        if (rules.conditionalChoiceRules.isNullOrEmpty()) {
                            DefaultAnswer
                        } else {
                            ChoicesFromRules
                        }
                    } else {
                        // With no dynamic rules at all, the question carries no answer.
                        NoAnswer
                    }

                // Reaching this point means the representation was built, so every non-null
                // modelization has one.
                AnswerModelization(
                    representation,
                    answer,
                )
            }

        // A response without a decoration makes the whole definition null through the elvis
        // closing this block. A present decoration always produces a Decoration, with absent parts
        // defaulted.
        val decoration =
            response.decoration?.let { decorationResponse ->
                val isAnswerMandatory =
                    response.staticRules
                        ?.mandatoryRule != null
                // Null unless the answer is a SingleAnswer; it is read only when choosing between
                // the two text-field representations below.
                val answerType =
                    (
                        answerModelization
                            ?.answer as? SingleAnswer
                    )?.answerType

                // The disabled and max-length flags fall back to false and the label falls back to
                // an empty string. The helper text is dropped when its body is missing, while the
                // other optional strings and maxLength pass through and may be null.
                Decoration(
                    anchor = decorationResponse.anchor,
                    badge = decorationResponse.badge,
                    banner =
                        decorationResponse.decorationBanner?.let { banner ->
                            val content = banner.content ?: return@let null
                            val body = content.body ?: return@let null
                            DecorationBanner(
                                title = content.title,
                                link = content.link,
                                body = body,
                                intent =
                                    when (banner.intent) {
                                        DecorationBannerIntentResponse.INFO -> BannerIntentInfo
                                        DecorationBannerIntentResponse.ALERT -> AlertEvent
                                        DecorationBannerIntentResponse.CALL -> BannerIntentCall
                                        DecorationBannerIntentResponse.SUPPORT -> BannerIntentSupport
                                        DecorationBannerIntentResponse.ACTION -> BannerIntentAction
                                        else -> DefaultBannerIntent
                                    },
                            )
                        },
                    chip = decorationResponse.chip,
                    decorationHelperModal =
                        decorationResponse.helperModals
                            ?.map {
                                // Each helper modal in the list becomes exactly one
                                // DecorationHelperModal with no filtering, and a missing list
                                // becomes an empty one. The type when has no else branch, so it
                                // must list every HelperModalTypeResponse value to compile, and
                                // the modal's link, alt text, text and title are read from
                                // modalDataResponse without null checks on that object.
                                DecorationHelperModal(
                                    type =
                                        when (it.type) {
                                            HelperModalTypeResponse.BASIC -> BasicModalType
                                            HelperModalTypeResponse.CLOTHES_SIZE -> ClothesSizeModalType
                                            HelperModalTypeResponse.CRIT_AIR_CAR -> CritAirCarModalType
                                            HelperModalTypeResponse.CRIT_AIR_MOTO -> CritAirMotoModalType
                                            HelperModalTypeResponse.ENERGY_RATE -> EnergyRateModalType
                                            HelperModalTypeResponse.ENERGY_RATE_OFFICES -> EnergyRateOfficesModalType
                                            HelperModalTypeResponse.GES -> GesModalType
                                            HelperModalTypeResponse.GES_OFFICES -> GesOfficesModalType
                                            HelperModalTypeResponse.ITEM_CONDITION -> ItemConditionModalType
                                            HelperModalTypeResponse.NEW_ITEM_TYPE -> NewItemTypeModalType
                                            HelperModalTypeResponse.WELROREN_INDEX -> WelrorenIndexModalType
                                        },
                                    link = it.modalDataResponse.linkText,
                                    altText = it.modalDataResponse.accessibleLinkText,
                                    text = it.modalDataResponse.text,
                                    title = it.modalDataResponse.title,
                                )
                            }.orEmpty(),
                    helperText =
                        decorationResponse.helperText?.let { helperText ->
                            HelperText(
                                text = helperText.body ?: return@let null,
                                link = helperText.link,
                                title = helperText.title,
                            )
                        },
                    informationalText = decorationResponse.informationalText,
                    isAnswerDisabled = decorationResponse.isDisabled ?: false,
                    isAnswerMandatory = isAnswerMandatory,
                    isAnswerMaxLengthVisible = decorationResponse.isMaxLengthVisible ?: false,
                    labelForAnswerField = decorationResponse.label ?: "",
                    maxLengthAllowed = decorationResponse.maxLength,
                    placeholder = decorationResponse.placeholder,
                    placeholderAccessible = decorationResponse.accessiblePlaceholder,
                    unit = decorationResponse.unit,
                    visualRepresentation =
                        when (decorationResponse.visualRepresentation) {
                            // Most response values map to exactly one representation. The
                            // exceptions are TextFieldText, which depends on the answer type; the
                            // ProShipping delivery and error groups, which share representations;
                            // and Unknown or null, which go through the logging fallback.
                            VisualRepresentationResponse.Banner -> BannerRepresentation
                            VisualRepresentationResponse.BannerWellaDor -> BannerWellaDorRepresentation
                            VisualRepresentationResponse.ButtonFileUpload -> ButtonFileUploadRepresentation
                            VisualRepresentationResponse.BannerAiGeneratedDescription -> BannerAiDescriptionRepresentation
                            VisualRepresentationResponse.EscrowNotice -> EscrowNoticeRepresentation
                            // Hidden goes straight to NoRepresentation without logging, while
                            // unknown values reach the same representation through the fallback
                            // below.
                            VisualRepresentationResponse.Hidden -> NoRepresentation
                            VisualRepresentationResponse.Images -> ImagesRepresentation
                            VisualRepresentationResponse.ImagesBackgroundRemoval -> ImagesBackgroundRemovalRepresentation
                            VisualRepresentationResponse.LicensePlate -> LicensePlateRepresentation
                            VisualRepresentationResponse.Location -> LocationRepresentation
                            VisualRepresentationResponse.MultiSelect -> MultiSelectRepresentation
                            VisualRepresentationResponse.Price -> PriceRepresentation
                            VisualRepresentationResponse.PriceInCents -> PriceInCentsRepresentation
                            VisualRepresentationResponse.DravoVel -> DravoVelRepresentation
                            VisualRepresentationResponse.DravoVelVehiclePrivate -> DravoVelVehiclePrivateRepresentation
                            VisualRepresentationResponse.DravoVelVehiclePro -> DravoVelVehicleProRepresentation
                            VisualRepresentationResponse.PriceWithoutTax -> PriceWithoutTaxRepresentation
                            VisualRepresentationResponse.ProSellerFees -> ProSellerFeesRepresentation
                            VisualRepresentationResponse.ProSellerFeesInCents -> ProSellerFeesInCentsRepresentation
                            VisualRepresentationResponse.Radio -> RadioRepresentation
                            VisualRepresentationResponse.SelectCellsCritAir -> SelectCellsCritAirRepresentation
                            VisualRepresentationResponse.SelectCellsDefault -> SelectCellsDefaultRepresentation
                            VisualRepresentationResponse.SelectCellsEnergyRate -> SelectCellsEnergyRateRepresentation
                            VisualRepresentationResponse.SelectCellsGreenhouseGas -> SelectCellsGreenhouseGasRepresentation
                            VisualRepresentationResponse.SelectCellsWithIcon -> SelectCellsWithIconRepresentation
                            VisualRepresentationResponse.Shipping -> ShippingRepresentation
                            VisualRepresentationResponse.SingleSelectDefault -> SingleSelectDefaultRepresentation
                            VisualRepresentationResponse.SingleSelectVehicleFinition -> SingleSelectVehicleFinitionRepresentation
                            VisualRepresentationResponse.TermsOfService -> TermsOfServiceRepresentation
                            VisualRepresentationResponse.TextArea -> TextAreaRepresentation
                            VisualRepresentationResponse.TextFieldEmail -> TextFieldEmailRepresentation
                            VisualRepresentationResponse.TextFieldFloat -> TextFieldFloatRepresentation
                            VisualRepresentationResponse.TextFieldInt -> TextFieldIntRepresentation
                            VisualRepresentationResponse.TextFiledPhone -> TextFieldPhoneRepresentation
                            // A TextFieldText whose single answer is TYPE_STRING_LIST is shown as
                            // a string-list field. Any other answer type keeps the plain text
                            // field, and so does a non-single answer, where answerType is null.
                            VisualRepresentationResponse.TextFieldText ->
                                when (answerType) {
                                    AnswerType.TYPE_STRING_LIST -> TextFieldStringListRepresentation
                                    else -> TextFieldTextRepresentation
                                }
                            VisualRepresentationResponse.Toggle -> ToggleRepresentation
                            VisualRepresentationResponse.VehicleP2PSecuredPayment -> VehicleP2PSecuredPaymentRepresentation
                            VisualRepresentationResponse.VehicleP2PSerenityPack -> VehicleP2PSerenityPackRepresentation
                            VisualRepresentationResponse.VehicleDisplayHistoryReport -> VehicleDisplayHistoryReportRepresentation
                            VisualRepresentationResponse.AdvancedPaymentOnboarding -> AdvancedPaymentOnboardingRepresentation
                            VisualRepresentationResponse.ProEntities -> ProEntitiesRepresentation
                            VisualRepresentationResponse.ProGDPR -> ProGdprRepresentation
                            VisualRepresentationResponse.ProWelrorenIndex -> ProWelrorenIndexRepresentation
                            VisualRepresentationResponse.ProSecurePaymentDisabled -> ProSecurePaymentDisabledRepresentation
                            VisualRepresentationResponse.ProSecurePaymentEnabled -> ProSecurePaymentEnabledRepresentation
                            VisualRepresentationResponse.ProSecurePaymentToggle -> ProSecurePaymentToggleRepresentation
                            VisualRepresentationResponse.ProShippingCustomDeliveryPriceInCents -> ProShippingCustomDeliveryPriceInCentsRepresentation
                            // All seven ProShipping delivery values share DefaultRepresentation.
                            VisualRepresentationResponse.ProShippingDeliveryClickAndCollect,
                            VisualRepresentationResponse.ProShippingDeliveryColissimo,
                            VisualRepresentationResponse.ProShippingDeliveryCourrierSuivi,
                            VisualRepresentationResponse.ProShippingDeliveryCustom,
                            VisualRepresentationResponse.ProShippingDeliveryMondialRelay,
                            VisualRepresentationResponse.ProShippingDeliveryShop2Shop,
                            VisualRepresentationResponse.ProShippingDeliveryRelaisColisDropoff,
                            -> DefaultRepresentation
                            // Both ProShipping error values share one representation.
                            VisualRepresentationResponse.ProShippingCustomDeliveryError,
                            VisualRepresentationResponse.ProShippingError,
                            -> ProShippingErrorRepresentation
                            VisualRepresentationResponse.ProShippingWeightSelect -> ProShippingWeightSelectRepresentation
                            VisualRepresentationResponse.RealEstateBanner -> RealEstateBannerRepresentation
                            VisualRepresentationResponse.RealEstateHelperTextWithLink -> RealEstateHelperTextWithLinkRepresentation
                            VisualRepresentationResponse.RealEstateRentPriceBanner -> RealEstateRentPriceBannerRepresentation
                            VisualRepresentationResponse.RealEstateRentSupplementBanner -> RealEstateRentSupplementBannerRepresentation
                            VisualRepresentationResponse.VideoUrl -> VideoUrlRepresentation
                            VisualRepresentationResponse.RealEstateEnergyBanner -> RealEstateEnergyBannerRepresentation
                            VisualRepresentationResponse.RealEstateFeesBanner -> RealEstateFeesBannerRepresentation
                            VisualRepresentationResponse.RealEstateDravoVelBanner -> RealEstateDravoVelBannerRepresentation
                            // Unknown and a missing value both produce null, so the run block
                            // below logs them and substitutes NoRepresentation.
                            VisualRepresentationResponse.Unknown -> null
                            null -> null
                        } ?: run {
                            // Builds and logs the message at DEBUG only when the logger accepts
                            // that level. The block always evaluates to NoRepresentation, so an
                            // unrecognized representation never makes the decoration or the
                            // definition null.
                            val level = LogLevel.DEBUG
                            val logger = Logging.logger
                            if (logger.isLoggable(level)) {
                                logger.log(
                                    level,
                                    decorationResponse.logTag(),
                                    "Unknown VisualRepresentation: ${decorationResponse.visualRepresentation}",
                                )
                            }
                            NoRepresentation
                        },
                )
            } ?: return null

        // Null when the response has no dynamic rules. An existence or choice rule is dropped when
        // its requirements list is missing. Requirements that ConditionalRequirementMapper can't
        // map are dropped one by one, so a rule can survive with an empty requirement list. A
        // choice rule's choices are optional, default to empty and are mapped without default
        // selections, and missing rule lists become empty lists.
        val dynamicRules =
            response.dynamicRules?.let { dynamicRulesResponse ->
                DynamicRules(
                    conditionalExistenceRules =
                        dynamicRulesResponse.conditionalExistenceRules?.mapNotNull { rule ->
                            QuestionConditionalExistenceRule(
                                existenceRequirements =
                                    rule.existenceRequirements?.mapNotNull { requirement ->
                                        ConditionalRequirementMapper.toConditionalRequirement(requirement)
                                    } ?: return@mapNotNull null,
                            )
                        } ?: emptyList(),
                    conditionalChoiceRules =
                        dynamicRulesResponse.conditionalChoiceRules?.mapNotNull { rule ->
                            QuestionConditionalChoicesRule(
                                choiceRequirements =
                                    rule.choiceRequirements?.mapNotNull { requirement ->
                                        ConditionalRequirementMapper.toConditionalRequirement(requirement)
                                    } ?: return@mapNotNull null,
                                choices =
                                    rule.choices?.mapNotNull { c ->
                                        AnswerChoiceMapper.toChoiceItemOrNull(c, emptyList())
                                    } ?: emptyList(),
                            )
                        } ?: emptyList(),
                )
            }

        // A rule survives only when every field it needs is present. A mandatory rule without an
        // error message, or a date or int rule missing its value or message, becomes null, and a
        // regex rule missing either part is dropped from the list. regexRules stays null, not
        // empty, when the response has none. Example: regex rules with a value and message plus
        // one with a value but no message give a one-element list.
        val staticRules =
            response.staticRules?.let { staticRulesResponse ->
                StaticRules(
                    mandatoryRule =
                        staticRulesResponse.mandatoryRule?.let { mandatoryRuleResponse ->
                            QuestionStaticRuleMandatory(errorMessage = mandatoryRuleResponse.mandatoryErrorMessage ?: return@let null)
                        },
                    regexRules =
                        staticRulesResponse.regexRules?.mapNotNullTo(mutableListOf()) { rule ->
                            QuestionStaticRuleRegex(
                                regex = rule.regexValue ?: return@mapNotNullTo null,
                                errorMessage = rule.errorMessage ?: return@mapNotNullTo null,
                            )
                        },
                    minDateRule =
                        staticRulesResponse.minDateRule?.let { ruleResponse ->
                            QuestionStaticRuleDate(
                                date = ruleResponse.dateValue ?: return@let null,
                                errorMessage = ruleResponse.errorMessage ?: return@let null,
                            )
                        },
                    maxDateRule =
                        staticRulesResponse.maxDateRule?.let { ruleResponse ->
                            QuestionStaticRuleDate(
                                date = ruleResponse.dateValue ?: return@let null,
                                errorMessage = ruleResponse.errorMessage ?: return@let null,
                            )
                        },
                    minIntRule =
                        staticRulesResponse.minIntRule?.let { ruleResponse ->
                            QuestionStaticRuleInt(
                                value = ruleResponse.intValue ?: return@let null,
                                errorMessage = ruleResponse.errorMessage ?: return@let null,
                            )
                        },
                    maxIntRule =
                        staticRulesResponse.maxIntRule?.let { ruleResponse ->
                            QuestionStaticRuleInt(
                                value = ruleResponse.intValue ?: return@let null,
                                errorMessage = ruleResponse.errorMessage ?: return@let null,
                            )
                        },
                )
            }

        // Missing key lists become empty lists, and the response's orderedItems fill
        // pllBasedRequestedEntities.
        val entities =
            response.entities?.let { entitiesResponse ->
                Entities(
                    primaryAssociatedKeys = entitiesResponse.primaryAssociatedKeys ?: emptyList(),
                    pllBasedRequestedEntities = entitiesResponse.orderedItems ?: emptyList(),
                    prefilledAssociatedKeys = entitiesResponse.prefilledAssociatedKeys ?: emptyList(),
                )
            }

        // The identifier's associated key comes from the answer representation, and it is an empty
        // string when the answer modelization is absent.
        return QuestionDefinition(
            identifier =
                QuestionIdentifier(
                    identifier = questionId,
                    associatedKey = answerModelization?.representation?.associatedKey ?: "",
                ),
            itemType = itemType,
            answerModelization = answerModelization,
            decoration = decoration,
            staticRules = staticRules,
            dynamicRules = dynamicRules,
            entities = entities,
        )
    }
}
