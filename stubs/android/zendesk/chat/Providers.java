/*
 * Stand-in for the Zendesk Chat SDK's Providers (that SDK is not served): hands out the chat
 * provider.
 */
package zendesk.chat;

public final class Providers {
    private final ChatProvider chatProvider = new ChatProvider();

    public ChatProvider chatProvider() {
        return chatProvider;
    }
}
