package app.network.learning;

public interface NotificationService {
}
