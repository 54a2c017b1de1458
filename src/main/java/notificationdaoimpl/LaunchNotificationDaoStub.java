package notificationdaoimpl;

import aaaa.room.daos.notifications.LaunchNotificationDao;

import java.util.Collections;
import java.util.List;

public abstract class LaunchNotificationDaoStub implements LaunchNotificationDao {
    /**
     * Returns an immutable empty list, so callers must not add to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
