package com.fenlelia.domains.checkaccountdeletionwarnings.model

/**
 * The one failure of the account-deletion warnings check (any DAC7 error).
 */
object AccountDeletionWarningError
