/*
 * Wraps a back-press callback in a new lambda that simply forwards to it.
 */
package fr.ixvator.features.dralatra.ui.create.situation

fun CreateProfileSituationTopBarBackAction(onBackPressed: () -> Unit): () -> Unit = {
    onBackPressed()
}
