/*
 * Declares an empty final class with no fields or methods.
 */
package screens.presenters;

public final class PresenterStub {
}
