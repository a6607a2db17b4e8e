/*
 * Declares an empty abstract base class with no state or behaviour.
 */
package app.phonenumber;

public abstract class BaseModel {
}
