package ad.action;

/**
 * Empty base class extended by FeedbackState and OpenCalendar.
 */
public abstract class Event2 {
}
