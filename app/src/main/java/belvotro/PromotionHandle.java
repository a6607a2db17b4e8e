/*
 * Abstract class with no members, so it only serves as a type.
 */
package belvotro;

public abstract class PromotionHandle {

}
