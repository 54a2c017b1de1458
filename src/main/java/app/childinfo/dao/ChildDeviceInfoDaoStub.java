/*
 * Leaves every ChildDeviceInfoDao method abstract and reports that no type converters are needed.
 */
package app.childinfo.dao;

import aaaa.room.daos.children.ChildDeviceInfoDao;

import java.util.Collections;
import java.util.List;

public abstract class ChildDeviceInfoDaoStub implements ChildDeviceInfoDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
