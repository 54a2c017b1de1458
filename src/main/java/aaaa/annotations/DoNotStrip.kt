/*
 * Marker annotation kept at runtime so reflection can detect annotated elements.
 */
package aaaa.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class DoNotStrip
