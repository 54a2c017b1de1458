/*
 * Stand-in for the Zendesk Chat SDK's Chat singleton (that SDK is not served). It keeps the
 * providers configuration the app sets before opening the chat screen.
 */
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private ChatProvidersConfiguration chatProvidersConfiguration;
    private final Providers providers = new Providers();

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        this.chatProvidersConfiguration = configuration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return chatProvidersConfiguration;
    }

    public Providers providers() {
        return providers;
    }
}
