/*
 * Keeps UI topics in sync with domain topics by key, either from a full backend list or from one
 * toggled key.
 */
package fr.ixvator.notification.preferences.presentation.common.mapper

import androidx.annotation.VisibleForTesting
import fr.ixvator.notification.preferences.domain.entity.Topic
import fr.ixvator.notification.preferences.presentation.common.entity.UiTopic

fun updateUiTopics(uiTopics: List<UiTopic>, topics: List<Topic>): List<UiTopic> = uiTopics.map { updateUiTopic(it, topics) }

/**
 * Copies only isActivated from the first Topic with the same key and throws
 * IllegalArgumentException if none matches, so every UI topic needs a backend value.
 */
@VisibleForTesting
fun updateUiTopic(uiTopic: UiTopic, topics: List<Topic>): UiTopic
    = topics.firstOrNull { it.key == uiTopic.key }?.let { uiTopic.copy(isActivated = it.isActivated) } ?: throw IllegalArgumentException("Topic ${uiTopic.key} does not have backend value")

/**
 * Unknown keys leave the list unchanged; every matching entry gets the new state.
 */
fun updateUiTopics(uiTopics: List<UiTopic>, key: String, activated: Boolean): List<UiTopic>
    = uiTopics.map { if (it.key == key) it.copy(isActivated = activated) else it }.toMutableList()
