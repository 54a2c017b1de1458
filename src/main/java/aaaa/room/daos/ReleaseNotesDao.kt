package aaaa.room.daos

import androidx.room.Dao

/**
 * DAO over release_notes. No query is declared: the app reads release notes from the server.
 */
@Dao
interface ReleaseNotesDao
