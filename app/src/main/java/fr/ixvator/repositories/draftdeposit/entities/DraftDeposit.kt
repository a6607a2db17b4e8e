package fr.ixvator.repositories.draftdeposit.entities

/**
 * The deposit draft that [fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository]
 * holds. No file builds one or reads its fields, so it carries none.
 */
class DraftDeposit
