/*
 * Empty base class that Labelled, ManageModify and NativeCalendar extend.
 */
package ad.action;

public abstract class Command {
}
