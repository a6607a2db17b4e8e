package app.listing10

/**
 * How the extra-photos (PPS) option shows on the deposit's photo page: inactive, hidden or a
 * checkable toggle.
 */
interface PpsState
