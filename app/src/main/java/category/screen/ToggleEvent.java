/*
 * Empty abstract base of the two boolean toggle events CategoryListDisplayToggle and
 * RealEstateTopVisibilityToggled.
 */
package category.screen;

public abstract class ToggleEvent {}
