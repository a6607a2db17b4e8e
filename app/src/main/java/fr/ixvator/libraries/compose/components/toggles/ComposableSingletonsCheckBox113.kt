package fr.ixvator.libraries.compose.components.toggles

/**
 * Callback that does nothing.
 */
internal object ComposableSingletonsCheckBox113 : Function0<Unit> {
  /**
   * Does nothing when invoked; for use where a callback is required.
   */
  override operator fun invoke() {
  }
}
