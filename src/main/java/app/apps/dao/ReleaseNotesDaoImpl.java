/*
 * Implements ReleaseNotesDao with no queries at all, only reporting that no type converters are
 * needed.
 */
package app.apps.dao;

import aaaa.room.daos.ReleaseNotesDao;

import java.util.Collections;
import java.util.List;

public final class ReleaseNotesDaoImpl implements ReleaseNotesDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
