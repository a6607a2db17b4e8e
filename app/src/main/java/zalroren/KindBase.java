/*
 * Empty abstract parent of Kind, with no fields or methods.
 */
package zalroren;

public abstract class KindBase {}
