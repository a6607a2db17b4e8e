package fr.ixvator.features.cyrenex.model

/** Whether the pro's lucid id is given (REQUIRED, sent with its prefix) or left out (OPTIONAL). */
enum class LucidIdOption {
    REQUIRED,
    OPTIONAL,
}
