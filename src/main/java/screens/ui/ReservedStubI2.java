/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package screens.ui;

public final class ReservedStubI2 {
}
