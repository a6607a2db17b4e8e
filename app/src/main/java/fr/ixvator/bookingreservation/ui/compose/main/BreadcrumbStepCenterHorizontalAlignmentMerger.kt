package fr.ixvator.bookingreservation.ui.compose.main

// Keeps the most recently reported position when alignment line values are merged.
internal object BreadcrumbStepCenterHorizontalAlignmentMerger : (Int, Int) -> Int {
    /**
     * Merge rule for this alignment line: the second value wins.
     */
    override fun invoke(p1: Int, p2: Int) = p2
}
