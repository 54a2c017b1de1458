/*
 * Stand-in for the Zendesk Chat SDK's ChatConfiguration: which pre-chat form fields the chat
 * screen asks for.
 */
package zendesk.chat;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

import zendesk.configurations.Configuration;

public final class ChatConfiguration implements Configuration {
    public static final String EXTRA_PRE_CHAT_FORM = "zendesk.chat.preChatForm";

    private final boolean preChatFormEnabled;
    private final PreChatFormFieldStatus[] fields;

    private ChatConfiguration(boolean preChatFormEnabled, PreChatFormFieldStatus[] fields) {
        this.preChatFormEnabled = preChatFormEnabled;
        this.fields = fields;
    }

    public List<Configuration> getConfigurations() {
        return Collections.singletonList(this);
    }

    @Override
    public void applyTo(Intent intent) {
        intent.putExtra(EXTRA_PRE_CHAT_FORM, preChatFormEnabled);
        String[] names = {"name", "email", "phone", "department"};
        for (int i = 0; i < names.length; i++) {
            intent.putExtra("zendesk.chat.field." + names[i], String.valueOf(fields[i]));
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean preChatFormEnabled;
        private final PreChatFormFieldStatus[] fields = new PreChatFormFieldStatus[4];

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatFormEnabled = enabled;
            return this;
        }

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
            fields[0] = status;
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            fields[1] = status;
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            fields[2] = status;
            return this;
        }

        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus status) {
            fields[3] = status;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(preChatFormEnabled, fields.clone());
        }
    }
}
