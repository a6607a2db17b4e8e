/*
 * Empty abstract type; the ISBN deposit composable casts its view-model state value to it.
 */
package sy.ui.pages;

public abstract class IsbnDepositEvent {}
