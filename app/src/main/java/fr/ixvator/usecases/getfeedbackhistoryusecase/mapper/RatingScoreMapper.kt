package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

/**
 * This scales repository scores to the displayed range, so a repository score of 1 becomes 5.
 */
const val RATING_SCORE_MULTIPLIER = 5 // Applied to every score coming from the repository
