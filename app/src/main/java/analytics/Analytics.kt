package analytics

/**
 * The analytics dependency that `dallatra.emailselection.EmailSelectionViewModel` takes; that view model calls none of
 * its members, so none are written here.
 */
interface Analytics
