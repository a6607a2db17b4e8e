package fr.ixvator.features.p2pcancellationreason

// Minimum length of the cancellation reason description
const val REASON_DESCRIPTION_MIN_SIZE = 3
