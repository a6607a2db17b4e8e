package fr.ixvator.notification.preferences.domain

import fr.ixvator.notification.preferences.domain.entity.Channel
import fr.ixvator.notification.preferences.domain.entity.Topic
import fr.ixvator.notification.preferences.domain.mapper.toRepoTopic
import fr.ixvator.notification.preferences.domain.mapper.toTopics
import fr.ixvator.repositories.notification.NotificationRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Thin bridge between the repository and the domain model; all conversion rules live in the
 * mapper, so any failure raised there surfaces as an error of the returned Single or Completable.
 */
class NotificationPreferencesUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    /**
     * Queries [notificationRepository] asking for a list of all user preferences topics
     * on a given [channel] and returns a list of [Topic] description
     */
    fun getUserPreferences(channel: Channel): Single<List<Topic>> =
        notificationRepository.getAllUSerPreferences()
            .map { toTopics(channel, it) }

    /**
     * Queries [notificationRepository] asking to update a given [topic]. It will
     * activate it on a given [channel] by setting the [isActivated] flag to true
     * or to disable it by setting it as false
     */
    fun setUserPreference(topic: String, channel: Channel, isActivated: Boolean): Completable =
        notificationRepository.editUserPreference(toRepoTopic(topic, channel, isActivated))
}
