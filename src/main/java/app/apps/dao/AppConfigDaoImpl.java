/*
 * Abstract implementation of AppConfigDao whose only member reports that it needs no type
 * converters.
 */
package app.apps.dao;

import aaaa.room.daos.AppConfigDao;

import java.util.Collections;
import java.util.List;

public abstract class AppConfigDaoImpl implements AppConfigDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
