/*
 * String constants that make up the payload vocabulary of the consent dialog tracking events. The
 * `*_KEY` constants are datalayer map keys and each is paired with one of the value constants
 * below it. `EVENTNAME` and the `PLANJOURNEYSTEPID_*` ids fill the other two `Event` fields.
 * Editing a value here changes what every sender of the matching event reports.
 */
package fr.ixvator.libraries.consentmanagement.tracking

/**
 * Every `Event` datalayer pairs `PROJETNAME_KEY` with `PROJETNAME_VALUE`, so changing either
 * relabels all seven events at once.
 */
public const val PROJETNAME_KEY = "project_name"
public const val PROJETNAME_VALUE = "cnil_banner"
public const val STEPNAME_KEY = "step_name"
public const val STEPNAME_DISPLAY = "display_banner"
public const val STEPNAME_ACCEPT = "accept_cookies"
public const val STEPNAME_CONTINUE_WITHOUT_ACCEPT = "continue_without_accepting_cookies"
public const val STEPNAME_PERSONALIZED_COOKIES = "personalized_cookies"
public const val STEPNAME_SAVE_COOKIES_PERSONALIZED = "save_personalized_choice_on_cookies"
public const val STEPNAME_ACCEPT_COOKIES_PERSONALIZED = "accept_cookies_after_personalized"
public const val STEPNAME_REFUSE_COOKIES_PERSONALIZED = "refuse_cookies_after_personalized"
/**
 * The key string is "path", not something derived from the constant name, so consumers of the
 * datalayer see the entry under "path".
 */
public const val CLICK_FULL_NAME_KEY = "path"
public const val CLICK_FULL_NAME_DISPLAY = "cnilBandeau"
public const val CLICK_FULL_NAME_ACCEPT = "cnilBoutonAccepter"
public const val CLICK_FULL_NAME_CONTINUE_WITHOUT_ACCEPT = "cnilBoutonRefuser"
public const val CLICK_FULL_NAME_PERSONALIZED = "cnilBoutonPersonnaliser"
public const val CLICK_FULL_NAME_PERSONALIZED_ACCEPT = "cnilBoutonPersonnaliser_Accepter"
/**
 * This value is paired with the save step (`ClickSaveButton`), not with a separate customize step.
 */
public const val CLICK_FULL_NAME_PERSONALIZED_CUSTOM = "cnilBoutonPersonnaliser_Personnaliser"
public const val CLICK_FULL_NAME_PERSONALIZED_REFUSE = "cnilBoutonPersonnaliser_Refuser"
public const val ACTION_KEY = "action"
public const val ACTION_DISPLAY = "event_impression"
/**
 * `ACTION_ACCEPT` is the action for every click event except `PersonalizeClick`, including the
 * refuse and continue-without-accepting ones. The choice itself is told apart by the action value.
 */
public const val ACTION_ACCEPT = "event_confirmation"
public const val ACTION_VALUE_KEY = "action_value"
public const val ACTION_VALUE_DISPLAY = "asking_for_consent"
public const val ACTION_VALUE_ACCEPT = "accept"
public const val ACTION_VALUE_PERSONALIZED = "personalized"
public const val ACTION_VALUE_SAVE = "save"
public const val ACTION_VALUE_REFUSE = "refuse"
public const val ACTION_VALUE_CONTINUE_WITHOUT_ACCEPT = "continue_without_accepting"
/**
 * Every event shares this event name, so events differ only by step id and datalayer.
 */
public const val EVENTNAME = "accueil"
/**
 * Each of the seven step ids is used by exactly one `Event` object.
 */
public const val PLANJOURNEYSTEPID_DISPLAY = "cnil-banner_didomi-display_banner_cnil"
public const val PLANJOURNEYSTEPID_ACCEPT = "cnil-banner_didomi-click_accept_button"
public const val PLANJOURNEYSTEPID_ACCEPT_COOKIES_PERSONALIZED =
    "cnil-banner_didomi-click_perso_accept_button"
public const val PLANJOURNEYSTEPID_REFUSE_COOKIES_PERSONALIZED =
    "cnil-banner_didomi-click_perso_refuse_button"
public const val PLANJOURNEYSTEPID_SAVE_COOKIES_PERSONALIZED =
    "cnil-banner_didomi-click_perso_save_button"
public const val PLANJOURNEYSTEPID_PERSONALIZED_COOKIES =
    "cnil-banner_didomi-click_personalized_button"
public const val PLANJOURNEYSTEPID_CONTINUE_WITHOUT_ACCEPT =
    "cnil-banner_didomi-click_continue_without_accepting_button"
