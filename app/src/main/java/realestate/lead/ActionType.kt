package realestate.lead

/**
 * The kind of request a real-estate lead form sends: asking for or downloading a plan or a brochure, asking for the
 * address, more information, or applying to several lots at once.
 */
enum class ActionType {
    ASK_ADDRESS,
    ASK_BROCHURE,
    ASK_PLAN,
    DOWNLOAD_BROCHURE,
    DOWNLOAD_PLAN,
    MORE_INFOS,
    MULTI_APPLY,
}
