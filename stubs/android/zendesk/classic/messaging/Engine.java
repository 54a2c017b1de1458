/*
 * Stand-in for the Zendesk Messaging SDK's Engine (that SDK is not served).
 */
package zendesk.classic.messaging;

public interface Engine {
}
