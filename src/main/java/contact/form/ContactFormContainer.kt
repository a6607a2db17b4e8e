/*
 * Bundles 24 collaborators into one value so they can be passed around together. It only holds
 * them and runs no logic of its own.
 */
package contact.form

import androidx.lifecycle.d0_2
import app.auth.token.AccessTokenPresenceProvider
import app.bridge.AppBridge
import app.contact.phone.PhoneTypeChecker
import app.flow.resume.TargetWrapper
import app.jobapplications.ZalroRenSender
import app.suspend2.ActionInvoker
import app.text.emoji.WrappedDelegate
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.aB_2
import britera.repository.PhoneNumberFetcher
import app.bridge3.DelegateBridge
import app.pro.PurchaseReturnDataSource
import ad.validation.AdFilter
import ad.validation.AdValidator
import ad.validation.CategoryErrorResolver
import draftmessage.GetDraftMessageUseCase
import pool.PathPool
import replyvalidation.IsZalroRenValidUseCase
import savedraft.SaveDraftMessageUseCase
import survey.ShouldDisplaySurveyUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import userinfo.UserInfoUseCase

/**
 * Every property is a val with no default, so all 24 must be supplied at construction. As a data
 * class, it bases equals, hashCode and toString on all of them, and copy can replace one while
 * keeping the rest. predefinedMessagesUseCase and getMessageTitleUseCase share the WrappedDelegate
 * type, so swapping them in a positional call still compiles. Named arguments keep them apart.
 */
data class ContactFormContainer(
    val handle: d0_2,
    val predefinedMessagesUseCase: WrappedDelegate,
    val getDraftMessageUseCase: GetDraftMessageUseCase,
    val saveDraftMessageUseCase: SaveDraftMessageUseCase,
    val deleteDraftMessageUseCase: DelegateBridge,
    val hasAdAlreadyBeenContactedUseCase: PurchaseReturnDataSource,
    val isZalroRenValidUseCase: IsZalroRenValidUseCase,
    val getAdPhoneUseCase: PhoneNumberFetcher,
    val getPhoneWellaDorUseCase: TargetWrapper,
    val getMessageTitleUseCase: WrappedDelegate,
    val getPlaceholderTextResourceUseCase: CategoryErrorResolver,
    val zalroRenUseCase: ZalroRenSender,
    val getUser: GetUserUseCase,
    val phoneNumberFormatter: PathPool,
    val addContactEventUseCase: ActionInvoker,
    val shouldDisplaySurveyUseCase: ShouldDisplaySurveyUseCase,
    val contactTracker: Oc,
    val isUserLoggedIn: AccessTokenPresenceProvider,
    val isPhoneNumberRequiredUseCase: AdFilter,
    val getCountryCodeListUseCase: aB_2,
    val phoneNumberChecker: PhoneTypeChecker,
    val isEligibleToLastSeenUseCase: AdValidator,
    val getUserInfoUseCase: UserInfoUseCase,
    val isScopeAuthorizedUseCase: AppBridge,
)
