/*
 * Abstract class with no members, usable only through a subclass.
 */
package app.obrarex;

public abstract class ProOption {

}
