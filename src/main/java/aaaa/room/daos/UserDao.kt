/*
 * Empty interface with no Room annotations, so Room generates nothing for it.
 */
package aaaa.room.daos

interface UserDao {
}
