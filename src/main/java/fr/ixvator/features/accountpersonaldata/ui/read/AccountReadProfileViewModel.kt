/*
 * Builds the read-only profile screen state for the current user and handles the request to export
 * their personal data. The custom LiveData behind userInfoState calls refreshUserData each time it
 * gains an active observer. refreshUserData formats shared fields, then branches on user.isPro.
 * Private accounts look up category and focuses concurrently; pro accounts look up the activity
 * sector. Either way one display state is posted between a Loading and a Loaded event. Every edit
 * prompt emits ShowEditPage. The export request runs as an Rx chain held in compositeDisposable,
 * which onCleared clears.
 */
package fr.ixvator.features.accountpersonaldata.ui.read

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.core.User
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.logger.LBCLogger
import fr.ixvator.repositories.account.exceptions.RequestPasswordError
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domaintracking.entities.DomainTrackingLoadV2
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase
import fr.ixvator.usecases.accountoccupationalcategories.entities.AccountOccupationalCategory
import fr.ixvator.usecases.accountusecase.AccountUseCase
import fr.ixvator.usecases.getactivitysector.GetActivitySectorsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AccountReadProfileViewModel @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserRepository,
    private val accountUseCase: AccountUseCase,
    private val domainTagger: DomainTagger,
    private val getAccountFocusesUseCase: GetAccountFocusesUseCase,
    private val getAccountOccupationalCategoriesUseCase: GetAccountOccupationalCategoriesUseCase,
    private val getActivitySectorsUseCase: GetActivitySectorsUseCase
) : ViewModel() {

	/**
	 * lazy keeps the User returned by the first read of userRepository.user, so every later
	 * refresh reads its fields from that same reference.
	 */
	private val user: User by lazy { userRepository.user }

    private val compositeDisposable = CompositeDisposable()

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> get() = _event

    private val _userDataEvent = SingleLiveEvent<UserDataEvent>()
    val userDataEvent: LiveData<UserDataEvent> = _userDataEvent

    /**
     * Observing userInfoState is enough to load data: this LiveData subclass starts
     * refreshUserData from onActive, so no explicit call is needed.
     */
    private val _userInfoState = UserInfoMutableLiveData<UserInfoState>()
    val userInfoState: LiveData<UserInfoState> get() = _userInfoState

    fun refreshUserData() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so these direct value assignments are
            // legal; Loaded is only set after the state below has been posted.
            _event.value = Event.Loading
            val userPersonalData = user.account.personalData
            val rawPhoneNumber: String? = userPersonalData?.phone?.number
            // An empty number is treated like a missing one and yields null; formatting uses the
            // country code of Locale.FRANCE.
            val phoneNumberUI = rawPhoneNumber?.takeIf(String::isNotEmpty)?.let { phoneNumber ->
                PhoneNumberUtils.formatNumber(phoneNumber, Locale.FRANCE.country)
            }
            // gender is a 1-based index into the remote-config list, so gender 2 reads element 1;
            // a value of 0 or past the list end gives null through getOrNull and counts as
            // missing.
            val genderUI = userPersonalData?.gender?.let { genderIndex: Int ->
                remoteConfigRepository.getStringListValue(IdentityRemoteConfigs.GENDERS_VALUES).getOrNull(genderIndex - 1)
            }
            val genderUIMissing = genderUI.isNullOrEmpty()
            val firstNameUIMissing = user.firstName.isNullOrEmpty()
            val lastNameUIMissing = user.lastName.isNullOrEmpty()
            val pseudoUIMissing = user.pseudo.isNullOrEmpty()
            val addressUI = userPersonalData?.address?.address
            // Zip code and city are joined with a space and trimmed, so zip "75001" with no city
            // gives "75001", and both missing gives an empty string rather than null.
            val formattedCityUI = (userPersonalData?.address?.zipCode.orEmpty()
                    + " "
                    + userPersonalData?.address?.city.orEmpty()).trim()

            when (user.isPro) {
                false -> {
                    // Precondition: a non-pro user's personalData must be a PersonalDataPrivate,
                    // otherwise this cast throws and the state is never posted.
                    val userPersonalDataPart = user.account.personalData as PersonalDataPrivate
                    val birthDateUI: String? = userPersonalDataPart.birthDate?.format()
                    val birthDateUIMissing = birthDateUI.isNullOrEmpty()

                    // Both async blocks are started before either is awaited, so the two lookups
                    // are in flight at the same time rather than one after the other.
                    val loadOccupationalCategoryAsync = async {
                       userPersonalDataPart.occupationalCategory?.let { occupationalCategoryIndex ->
                                getAccountOccupationalCategoriesUseCase.getByIndex(occupationalCategoryIndex)
                        }
                    }

                    // Yields an empty string when focusList is null or the lookup returns null;
                    // otherwise labels are joined, so focuses "Auto" and "Sport" become "Auto,
                    // Sport".
                    val loadFocusAsync = async {
                        userPersonalDataPart.focusList?.let { focusIndexes ->
                            getAccountFocusesUseCase.getByIndexes(focusIndexes)?.joinToString(", ") { focus ->
                                focus.label
                            } ?: ""
                        } ?: ""
                    }

                    // For private accounts, completeness needs gender, both names, pseudo and
                    // birth date; phone, address, category and focuses do not affect it.
                    _userInfoState.value = UserInfoState.DisplayPartUserInfo(
                        birthDate = birthDateUI,
                        category = loadOccupationalCategoryAsync.await(),
                        focuses = loadFocusAsync.await(),
                        gender = genderUI,
                        lastName = user.lastName,
                        firstName = user.firstName,
                        pseudo = user.pseudo,
                        phone = phoneNumberUI,
                        formattedCity = formattedCityUI,
                        address = addressUI,
                        isProfileComplete = !genderUIMissing
                                && !firstNameUIMissing
                                && !lastNameUIMissing
                                && !pseudoUIMissing
                                && !birthDateUIMissing
                    )
                }
                true -> {
                    // The sector is looked up by integer id; a null result leaves sectorActivity
                    // null. Pro completeness uses the same checks as private accounts except birth
                    // date.
                    val sectorActivity = getActivitySectorsUseCase.getById(user.activitySector.toInt())
                    _userInfoState.value = UserInfoState.DisplayProUserInfo(
                        companyName = user.companyName,
                        siret = user.siret,
                        sectorActivity = sectorActivity?.label,
                        gender = genderUI,
                        lastName = user.lastName,
                        firstName = user.firstName,
                        pseudo = user.pseudo,
                        phone = phoneNumberUI,
                        formattedCity = formattedCityUI,
                        address = addressUI,
                        isProfileComplete = !genderUIMissing
                                && !firstNameUIMissing
                                && !lastNameUIMissing
                                && !pseudoUIMissing
                    )
                }
            }

            _event.value = Event.Loaded
        }
    }

    /**
     * Declared inner so it can call the enclosing refreshUserData. onActive runs when the number
     * of active observers goes from zero to one, so the profile is reloaded each time the
     * observing screen becomes active again.
     */
    inner class UserInfoMutableLiveData<T> : MutableLiveData<T>() {

        override fun onActive() {
            super.onActive()
            refreshUserData()
        }
    }

    /**
     * Each add/complete prompt below leads to the same edit page by delegating to onEditClicked.
     */
    fun onCompleteYourProfileClicked() {
        onEditClicked()
    }

    fun onAddYourPhoneNumberClicked() {
        onEditClicked()
    }

    fun onAddYourAddressClicked() {
        onEditClicked()
    }

    fun onAddSocialCategoryClicked() {
        onEditClicked()
    }

    fun onAddInterestClicked() {
        onEditClicked()
    }

    fun onEditClicked() {
        _event.value = Event.ShowEditPage
    }

    /**
     * Results are observed on the main thread because LiveData value assignment must happen there;
     * the subscription is kept in compositeDisposable so onCleared can dispose it.
     */
    fun onSendUserDataClicked() {
        compositeDisposable.add(
                accountUseCase.registerUserTakeoutDemand()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    _userDataEvent.value = UserDataEvent.MessageSent
                                    // Tracking is sent only on success, with the event name chosen
                                    // by user.isPart.
                                    domainTagger.send(
                                            DomainTrackingLoadV2(
                                                    if (user.isPart)
                                                        EVENT_NAME_TAKEOUT_PART_REQUEST_OK
                                                    else
                                                        EVENT_NAME_TAKEOUT_PRO_REQUEST_OK,
                                                    "5"
                                            )
                                    )
                                },
                                { throwable ->
                                    _userDataEvent.value = when (throwable) {
                                        is RequestPasswordError.TooManyRequest -> UserDataEvent.MessageAlreadySent
                                        else -> UserDataEvent.Error
                                    }
                                    // The throwable is logged after the UI event is set:
                                    // TooManyRequest maps to MessageAlreadySent and any other
                                    // failure to Error.
                                    LBCLogger.getLBCLogger()
                                            .r(throwable)
                                }
                        )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes a takeout request still in flight so its callbacks no longer run after the
        // ViewModel is cleared.
        compositeDisposable.clear()
    }

    /**
     * Screen-level events: Loading and Loaded bracket each refresh, and ShowEditPage asks the view
     * to open editing.
     */
    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
        object ShowEditPage : Event()
    }

    /**
     * Outcome of the personal-data export request, one value per completed attempt.
     */
    sealed class UserDataEvent {
        object MessageSent : UserDataEvent()
        object MessageAlreadySent : UserDataEvent()
        object Error : UserDataEvent()
    }

    /**
     * Fields shown for every account type live in the base class; each subclass adds the fields
     * specific to private or pro accounts and passes the shared ones through.
     */
    sealed class UserInfoState(
        val gender: String?,
        val lastName: String?,
        val firstName: String?,
        val pseudo: String?,
        val phone: String?,
        val formattedCity: String?,
        val address: String?,
        val isProfileComplete: Boolean
    ) {
        class DisplayPartUserInfo(
            val birthDate: String?,
            val category: AccountOccupationalCategory?,
            val focuses: String, // empty when no focuses could be loaded
            gender: String?,
            lastName: String?,
            firstName: String?,
            pseudo: String?,
            phone: String?,
            formattedCity: String?,
            address: String?,
            isProfileComplete: Boolean
        ) : UserInfoState(
            gender = gender,
            lastName = lastName,
            firstName = firstName,
            pseudo = pseudo,
            phone = phone,
            formattedCity = formattedCity,
            address = address,
            isProfileComplete = isProfileComplete
        )

        class DisplayProUserInfo(
            val companyName: String,
            val siret: String,
            val sectorActivity: String?,
            gender: String?,
            lastName: String?,
            firstName: String?,
            pseudo: String?,
            phone: String?,
            formattedCity: String?,
            address: String?,
            isProfileComplete: Boolean
        ) : UserInfoState(
            gender = gender,
            lastName = lastName,
            firstName = firstName,
            pseudo = pseudo,
            phone = phone,
            formattedCity = formattedCity,
            address = address,
            isProfileComplete = isProfileComplete
        )
    }

    /**
     * Builds the ViewModel from the same injected dependencies; create casts to T without checking
     * modelClass, so it must only be asked for this ViewModel class.
     */
    class Factory @Inject constructor(
        private val remoteConfigRepository: RemoteConfigRepository,
        private val userRepository: UserRepository,
        private val accountUseCase: AccountUseCase,
        private val domainTagger: DomainTagger,
        private val getAccountFocusesUseCase: GetAccountFocusesUseCase,
        private val getAccountOccupationalCategoriesUseCase: GetAccountOccupationalCategoriesUseCase,
        private val getActivitySectorsUseCase: GetActivitySectorsUseCase
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return AccountReadProfileViewModel(remoteConfigRepository, userRepository, accountUseCase, domainTagger, getAccountFocusesUseCase, getAccountOccupationalCategoriesUseCase, getActivitySectorsUseCase) as T
        }
    }

    /**
     * Tracking event names for a successful export request, one per account type.
     */
    private companion object {
        @Deprecated("Hardcoded takeout tracking event name")
        const val EVENT_NAME_TAKEOUT_PART_REQUEST_OK =
                "compte_part::mes_donnees_personnelles::recuperation_donnees"

        @Deprecated("Hardcoded takeout tracking event name")
        const val EVENT_NAME_TAKEOUT_PRO_REQUEST_OK =
                "compte_pro::mes_donnees_personnelles::recuperation_donnees"
    }
}
