/*
 * Gson model for a self-promotion screen's configuration: background colour and image URL,
 * foreground link target, close button colour, layout name, an info block and a list of widget
 * components. All values stay as raw strings or nested entities, with no parsing or validation
 * here.
 */
package fr.ixvator.repositories.selfpromotion.entities

import com.google.gson.annotations.SerializedName

import fr.ixvator.repositories.selfpromotion.entities.widgets.ComponentEntity
import fr.ixvator.repositories.selfpromotion.entities.widgets.InfoEntity

private const val KEY_BACKGROUND_COLOR = "background_color"

private const val KEY_BACKGROUND_URL = "background_url"

private const val KEY_FOREGROUND_LINK_TO = "foreground_link_to"

private const val KEY_CLOSE_BUTTON_COLOR = "close_button_color"

private const val KEY_LAYOUT = "layout"

private const val KEY_INFO = "info"

private const val KEY_COMPONENTS = "components"

/**
 * Each field is nullable, so a key missing from the JSON leaves its field null rather than
 * failing.
 */
data class ConfigurationEntity(
    @SerializedName(KEY_BACKGROUND_COLOR)
    val backgroundColor: String?,
    @SerializedName(KEY_BACKGROUND_URL)
    val backgroundUrl: String?,
    @SerializedName(KEY_FOREGROUND_LINK_TO)
    val foregroundLinkTo: String?,
    @SerializedName(KEY_CLOSE_BUTTON_COLOR)
    val closeButtonColor: String?,
    @SerializedName(KEY_LAYOUT)
    val layout: String?,
    @SerializedName(KEY_INFO)
    val info: InfoEntity?,
    @SerializedName(KEY_COMPONENTS)
    val components: List<ComponentEntity>?
)
