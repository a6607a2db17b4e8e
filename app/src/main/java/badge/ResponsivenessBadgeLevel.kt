package badge

/** How quickly a user answers messages, shown as a badge on the profile. */
enum class ResponsivenessBadgeLevel {
    Low,
    Medium,
    High,
}
