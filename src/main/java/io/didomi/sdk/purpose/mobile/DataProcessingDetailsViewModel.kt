/*
 * Supplies the detail screen with the translated texts of one selected DataProcessing and the
 * preferences title, and forwards events to EventsRepository. It is marked @Singleton, so every
 * screen injected from the same component shares one selectedItem, and the last assignment wins.
 */
package io.didomi.sdk.purpose.mobile

import androidx.lifecycle.ViewModel
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.models.extension.getTranslationKeyForDescription
import io.didomi.sdk.models.extension.getTranslationKeyForDescriptionLegal
import io.didomi.sdk.models.extension.getTranslationKeyForName
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.utils.PreferencesTitleUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal open class DataProcessingDetailsViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val eventsRepository: EventsRepository,
    protected val languagesHelper: LanguagesHelper
) : ViewModel() {

    /**
     * Must be assigned before getName, getDescription or getDescriptionLegal is called, otherwise
     * they throw UninitializedPropertyAccessException.
     */
    lateinit var selectedItem: DataProcessing

    val appTitle: String
        get() {
            // Recomputed on every read; nothing is cached here.
            return PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)
        }

    /**
     * Each getter builds a translation key from selectedItem and looks it up through
     * languagesHelper; the fragment hides any field whose result is empty.
     */
    fun getName(): String {
        return languagesHelper.getTranslation(selectedItem.getTranslationKeyForName())
    }

    fun getDescription(): String {
        return languagesHelper.getTranslation(selectedItem.getTranslationKeyForDescription())
    }

    fun getDescriptionLegal(): String {
        return languagesHelper.getTranslation(selectedItem.getTranslationKeyForDescriptionLegal())
    }

    fun triggerEvent(event: Event) {
        eventsRepository.triggerEvent(event)
    }
}
