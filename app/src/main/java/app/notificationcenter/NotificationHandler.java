package app.notificationcenter;

/** Маркерный интерфейс. */
public interface NotificationHandler {
}
