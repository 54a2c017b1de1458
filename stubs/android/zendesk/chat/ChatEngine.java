/*
 * Stand-in for the Zendesk Chat SDK's ChatEngine: names the live-chat engine for the messaging
 * screen.
 */
package zendesk.chat;

import zendesk.classic.messaging.Engine;

public final class ChatEngine implements Engine {
    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
