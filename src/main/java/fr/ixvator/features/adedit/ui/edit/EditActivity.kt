/*
 * Edit screen: reuses the shared ad modification activity with no changes of its own.
 */
package fr.ixvator.features.adedit.ui.edit

import fr.ixvator.features.adedit.ui.modif.AdModificationActivity

class EditActivity : AdModificationActivity()
