/*
 * Activity for the prolong journey, inheriting all AdModificationActivity behavior.
 */
package fr.ixvator.features.adedit.ui.prolong

import fr.ixvator.features.adedit.ui.modif.AdModificationActivity

class ProlongActivity : AdModificationActivity()
