/*
 * Keeps the email-channel topic list for the notification screen and exposes it through State,
 * where every variant carries the current topics. One-shot outcomes go out through Event.
 * Construction immediately loads preferences from the use case and maps them onto the local topic
 * list. A toggle updates the list optimistically before the call completes and reverts it if the
 * call fails. All subscriptions go into one CompositeDisposable that is disposed in onCleared.
 */
package fr.ixvator.notification.preferences.presentation.emails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.User
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.domain.NotificationPreferencesUseCase
import fr.ixvator.notification.preferences.domain.entity.Channel
import fr.ixvator.notification.preferences.presentation.common.entity.UiTopic
import fr.ixvator.notification.preferences.presentation.common.mapper.updateUiTopics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EmailNotificationsViewModel @Inject constructor(
    private val notificationPreferencesUseCase: NotificationPreferencesUseCase,
    user: User
) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> = _event

    private var disposables = CompositeDisposable()

    /**
     * Starts with a single deactivated "messaging" topic only when user.isPart() is true, and
     * empty otherwise. Fetched preferences are merged onto this list.
     */
    private var topics: List<UiTopic> = if (user.isPart()) {
        listOf(
            UiTopic(
                key = "messaging",
                title = R.string.notification_topic_messaging,
                isActivated = false
            )
        )
    } else {
        listOf()
    }

    /**
     * Must stay below the topics declaration: property initializers and init blocks run in source
     * order, so topics would still be null here otherwise.
     */
    init {
        getUserPreferences()
    }

    /**
     * doOnSubscribe runs on the calling thread and sets the LiveData value directly, so this must
     * be called on the main thread. On error, Failure keeps the topics from before the call.
     */
    fun getUserPreferences() {
        disposables += notificationPreferencesUseCase.getUserPreferences(Channel.EMAIL)
            .map { updateUiTopics(topics, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _state.value = State.Loading(topics) }
            .subscribe(
                { topics = it; _state.value = State.Loaded(topics) },
                { _state.value = State.Failure(topics) }
            )
    }

    fun onTopicActivated(topic: UiTopic, activated: Boolean) {
        // The toggle is shown at subscribe time, before the request finishes. For example,
        // switching messaging on emits Loaded with it on at once; if the call then fails, it emits
        // Loaded with messaging off, followed by TopicUpdateFailed.
        disposables += notificationPreferencesUseCase.setUserPreference(topic.key, Channel.EMAIL, activated)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                topics = updateUiTopics(topics, topic.key, isActivated = activated)
                _state.value = State.Loaded(topics)
            }
            .subscribe({

            }, {
                // Roll back the optimistic update
                topics = updateUiTopics(topics, topic.key, isActivated = !activated)
                _state.value = State.Loaded(topics)
                _event.value = Event.TopicUpdateFailed
            })
    }

    /**
     * Only emits the navigation event; the observer performs the actual navigation.
     */
    fun onRenveLioPressed() {
        _event.value = Event.NavigateToSaveAds
    }


    override fun onCleared() {
        // Once disposed, the composite disposes anything added later, so no calls should reach the
        // use case after this.
        disposables.dispose()
        super.onCleared()
    }

    sealed class State {
        class Loading(val topics: List<UiTopic>) : State()
        class Failure(val topics: List<UiTopic>) : State()
        class Loaded(val topics: List<UiTopic>) : State()
    }

    sealed class Event {
        object TopicUpdateFailed : Event()
        object NavigateToSaveAds : Event()
    }
}
