/*
 * Subclasses FileNames without adding any members.
 */
package app.io

class FileExtensions:FileNames() {

}
