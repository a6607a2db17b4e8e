/*
 * Fills a read-only account profile screen from the logged-in user's data and handles the edit and
 * personal-data export actions. The view is attached first, and then init picks the professional
 * or private branch. It then fills the identity, phone and address blocks shared by both. Most
 * fillers either show a field with its value or hide it and show an "add/complete" hint instead.
 * Every view call goes through a nullable reference, so calls made without an attached view do
 * nothing. The export request's subscription is kept in a composite disposable that unSubscribe
 * clears.
 */
package fr.ixvator.feature.account.ui.fragments.readProfile

import android.view.View
import com.crashlytics.android.Crashlytics
import fr.ixvator.common.utils.PhoneNumberUtils
import fr.ixvator.core.User
import fr.ixvator.core.account.AbstractPersonalData
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.entities.event.navigation.DisplayAccountEditEvent
import fr.ixvator.feature.account.use_cases.AccountUseCase
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.sentry.Sentry
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Dependencies are constructor-injected; the presenter keeps no profile data of its own and
 * rereads the user on each init.
 */
class AccountReadProfilePresenter @Inject constructor(
    private val referenceRepository: ReferenceRepository,
    private val eventBus: EventBus,
    private val user: User,
    private val accountUseCase: AccountUseCase,
    private val tealiumTagger: TealiumTagger
) : AccountReadProfileContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; because every UI call uses a safe call, a
     * request result that arrives after detach is silently dropped.
     */
    private var view: AccountReadProfileContract.View? = null

    /**
     * Holds the export request subscription; clear() disposes it but leaves the container usable
     * for later requests.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Navigation to the edit screen is only announced on the event bus; whoever subscribes to that
     * event performs it.
     */
    override fun onEditClicked() {
        eventBus.post(DisplayAccountEditEvent())
    }

    @Suppress("ComplexMethod")
    override fun init() {
        if (user.isPro) {
            view?.displayProHideOtherView()
            fillCompanyInformationFields()
        } else {
            view?.displayOtherHideProViews()
            // A non-pro user's personal data must be a PersonalDataPrivate, otherwise this cast
            // throws.
            fillOtherInformationFields(user.account.personalData as PersonalDataPrivate)
        }
        // These blocks run after the branch-specific fields for both user kinds.
        val account = user.account
        with(account) {
            fillIdentityFields(personalData, user.isPro)
            fillPhoneFields(personalData)
            fillAddressFields(personalData)
        }
        view?.showSendUserDataButton()
    }

    private fun fillIdentityFields(personalData: AbstractPersonalData, isPro: Boolean) {
        // A null gender is treated as 0, and only positive indexes are looked up, so 0 or null
        // leaves gender null and hides the field.
        val genderIndex = personalData.gender ?: 0
        val gender = if (genderIndex > 0) referenceRepository.getGenderByIndex(genderIndex) else null
        // Only private data carries a birth date; for other data formattedBirthDate stays null and
        // counts as empty.
        val privateData = (if (personalData is PersonalDataPrivate) personalData else null)
        val formattedBirthDate = privateData?.birthDate?.formattedBirthDate
        view?.run {
            val genderEmpty = gender.isNullOrEmpty()
            // Each empty field turns the completion hint on; the final block below decides whether
            // it is turned off again.
            if (genderEmpty) {
                setCompleteYourProfileHintVisibility(View.VISIBLE)
                setGenderVisibility(View.GONE)
            } else {
                setGenderVisibility(View.VISIBLE)
                setGender(gender!!)
            }
            val lastNameEmpty = user.lastName.isNullOrEmpty()
            if (lastNameEmpty) {
                setCompleteYourProfileHintVisibility(View.VISIBLE)
                setLastNameVisibility(View.GONE)
            } else {
                setLastNameVisibility(View.VISIBLE)
                setLastName(user.lastName!!)
            }
            val firstNameEmpty = user.firstName.isNullOrEmpty()
            if (firstNameEmpty) {
                setCompleteYourProfileHintVisibility(View.VISIBLE)
                setFirstNameVisibility(View.GONE)
            } else {
                setFirstNameVisibility(View.VISIBLE)
                setFirstName(user.firstName!!)
            }
            val pseudoEmpty = user.pseudo.isNullOrEmpty()
            if (pseudoEmpty) {
                setCompleteYourProfileHintVisibility(View.VISIBLE)
                setPseudoVisibility(View.GONE)
            } else {
                setPseudoVisibility(View.VISIBLE)
                setPseudo(user.pseudo!!)
            }
            val birthDateEmpty = formattedBirthDate.isNullOrEmpty()
            if (birthDateEmpty) {
                setCompleteYourProfileHintVisibility(View.VISIBLE)
                setBirthDateVisibility(View.GONE)
            } else {
                setBirthDateVisibility(View.VISIBLE)
                setBirthDate(formattedBirthDate!!)
            }
            // The completeness rule differs by user kind. Pros ignore the birth date, whose
            // container is hidden, while private users ignore the last name. For example, a
            // private user with gender, pseudo, first name and birth date but no last name gets
            // the hint hidden.
            if (isPro) {
                hideBirthDateContainer()
                val identityComplete = !(genderEmpty || lastNameEmpty ||
                        firstNameEmpty || pseudoEmpty)
                if (identityComplete) {
                    setCompleteYourProfileHintVisibility(View.GONE)
                } else {
                    setCompleteYourProfileHintVisibility(View.VISIBLE)
                    hideIdentitySpace()
                }
            } else {
                val identityComplete = !(genderEmpty || pseudoEmpty ||
                        firstNameEmpty || birthDateEmpty)
                if (identityComplete) {
                    setCompleteYourProfileHintVisibility(View.GONE)
                } else {
                    hideIdentitySpace()
                }
            }
        }
    }

    private fun fillPhoneFields(personalData: AbstractPersonalData) {
        // Only the "main" phone is read; if it is absent nothing is set and the phone views keep
        // their current state.
        personalData.getPhone("main")?.let { phone ->
            view?.run {
                if (phone.number.isNullOrEmpty()) {
                    setAddYourPhoneNumberHintVisibility(View.VISIBLE)
                    setPhoneNumberVisibility(View.GONE)
                } else {
                    setAddYourPhoneNumberHintVisibility(View.GONE)
                    setPhoneNumberVisibility(View.VISIBLE)
                    // Numbers are formatted with French conventions regardless of device locale.
                    setPhoneNumber(PhoneNumberUtils.formatNumber(phone.number!!, Locale.FRANCE))
                }
            }
        }
    }

    private fun fillAddressFields(personalData: AbstractPersonalData) {
        view?.run {
            // Only the billing address is shown.
            val address = personalData.getAddress("billing")
            if (address != null) {
                if (address.address.isNullOrEmpty()) {
                    setPostalAddressVisibility(View.GONE)
                    setAddYourAddressHintVisibility(View.VISIBLE)
                } else {
                    setPostalAddress(address.address!!)
                    setPostalAddressVisibility(View.VISIBLE)
                }

                // Builds "zip city" and trims it, so zip "75001" with no city gives "75001" and
                // city "Lyon" alone gives "Lyon".
                val stringBuilder = StringBuilder()
                if (!address.zipCode.isNullOrEmpty()) {
                    stringBuilder.append(address.zipCode).append(" ")
                }
                if (!address.city.isNullOrEmpty()) {
                    stringBuilder.append(address.city)
                }

                val addressString = stringBuilder.toString().trim()
                if (addressString.isNotEmpty()) {
                    setPostalCodeVisibility(View.VISIBLE)
                    setPostalCode(addressString)
                } else {
                    setAddYourAddressHintVisibility(View.VISIBLE)
                    setPostalCodeVisibility(View.GONE)
                }

                // The hint is hidden only when both street and city exist; a zip code alone does
                // not count. Otherwise the hint keeps whatever the earlier steps set and the
                // address spacing is removed.
                if (!address.address.isNullOrEmpty() && !address.city.isNullOrEmpty()) {
                    setAddYourAddressHintVisibility(View.GONE)
                } else {
                    hideAddressSpace()
                }
            } else {
                // With no billing address, both lines are hidden and the icon is centered so it
                // stands alone beside the hint.
                setPostalCodeVisibility(View.GONE)
                setPostalAddressVisibility(View.GONE)
                setAddYourAddressHintVisibility(View.VISIBLE)
                centerPostalIcon()
            }
        }
    }

    private fun fillOtherInformationFields(personalData: PersonalDataPrivate) {
        view?.run {
            val occupationalCategoryIndex = personalData.occupationalCategory
            // The stored category is 1-based and the repository lookup 0-based, so a stored 3
            // reads entry 2; 0 or null means not chosen.
            if (occupationalCategoryIndex != null && occupationalCategoryIndex > 0) {
                setSocialCategoryHintVisibility(View.GONE)
                val occupationalCategory =
                    referenceRepository.getOccupationalCategoryByIndex(occupationalCategoryIndex - 1)
                setAccountCategory(occupationalCategory.label)
                setAccountCategoryVisibility(View.VISIBLE)
            } else {
                setSocialCategoryHintVisibility(View.VISIBLE)
                setAccountCategoryVisibility(View.GONE)
            }

            val focusIndex = personalData.focusList
            // With no interests, the interest hint shows only when a category index exists, even
            // 0. A null category hides the whole interest row.
            if (focusIndex.isNullOrEmpty()) {
                if (occupationalCategoryIndex != null) {
                    setSocialInterestHintVisibility(View.VISIBLE)
                    setInterestIconVisibility(View.VISIBLE)
                    setAccountInterestVisibility(View.GONE)
                } else {
                    setSocialInterestHintVisibility(View.GONE)
                    setInterestIconVisibility(View.GONE)
                    setAccountInterestVisibility(View.GONE)
                }
            } else {
                setSocialInterestHintVisibility(View.GONE)
                setInterestIconVisibility(View.VISIBLE)
                setAccountInterestVisibility(View.VISIBLE)

                // Labels are joined with ", " and no trailing separator, e.g. A, B, C gives "A, B,
                // C". If the lookup returns nothing, the row stays visible without text being set.
                val focuses = referenceRepository.getAccountFocusesByIndexes(personalData.focusList)
                if (focuses.isNotEmpty()) {
                    val sb = StringBuilder()
                    for ((index, focus) in focuses.withIndex()) {
                        sb.append(focus.label)
                        if (index < focuses.size - 1) {
                            sb.append(", ")
                        }
                    }
                    setAccountInterest(sb.toString())
                }
            }
        }
    }

    private fun fillCompanyInformationFields() {
        view?.run {
            // Company name and SIRET are passed as they are; the sector is set only when the
            // repository finds one for the stored id.
            setCompanyName(user.companyName)
            setSiret(user.siret)
            referenceRepository.getSectorActivityById(user.activitySector)?.let {
                setSectorActivity(it.friendlyName)
            }
        }
    }

    override fun attachView(view: AccountReadProfileContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    /**
     * Detaching does not cancel a pending export request; only this call disposes it.
     */
    override fun unSubscribe() {
        compositeDisposable.clear()
    }

    /**
     * Only delivery is moved to the main thread; the thread the request itself runs on is left to
     * the use case.
     */
    override fun onSendUserDataClicked() {
        accountUseCase.registerUserTakeoutDemand()
            // Show result on main thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                // Registering the disposable lets unSubscribe cancel the request before it
                // finishes.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onComplete() {
                    view?.showUserDataRequestSentMessage()
                    // The tracking path is built from isPart rather than isPro, e.g.
                    // "compte_part::mes_donnees_personnelles::recuperation_donnees" for a private
                    // user.
                    val section = if (user.isPart) "compte_part" else "compte_pro"
                    val path = "$section::mes_donnees_personnelles::recuperation_donnees"
                    tealiumTagger.send(TealiumLoadV2(path, "5"))
                }

                override fun onError(e: Throwable) {
                    // A TooManyRequest error means a request was already registered and gets its
                    // own message. Every error, this one included, is still logged to Timber,
                    // Crashlytics and Sentry.
                    if (e is AccountUseCase.TakeoutDemandException.TooManyRequest) {
                        view?.showUserDataRequestAlreadySentMessage()
                    } else {
                        view?.showUserDataRequestDefaultError()
                    }
                    Timber.e(e)
                    // Log a custom non-fatal exception
                    Crashlytics.logException(e)
                    Sentry.capture(e)
                }
            })
    }
}
