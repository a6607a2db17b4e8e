/*
 * Empty abstract base that CgvCheckedChanged extends; it declares no members.
 */
package app.adoptions4;

public abstract class CgvEvent {
}
