/*
 * A closed set of outcomes: no warning, or TinWarning.
 */
package com.fenlelia.domains.checkaccountdeletionwarnings.model

sealed interface AccountDeletionWarning {

    data object None : AccountDeletionWarning
    
    data object TinWarning : AccountDeletionWarning
}
