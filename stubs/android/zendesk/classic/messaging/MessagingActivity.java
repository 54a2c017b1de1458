/*
 * Stand-in for the Zendesk Messaging SDK's chat screen (that SDK is not served). A plain screen
 * that shows who would chat with which support department; it connects to no chat service.
 */
package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import zendesk.chat.Chat;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.configurations.Configuration;

public class MessagingActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        ChatProvidersConfiguration c = Chat.INSTANCE.getChatProvidersConfiguration();
        if (c != null && c.getVisitorInfo() != null) {
            view.setText(c.getVisitorInfo().getName() + " <" + c.getVisitorInfo().getEmail() + ">\n" + c.getDepartment());
        }
        setContentView(view);
    }

    public static final class Builder {
        private boolean multilineResponseOptions;

        public Builder withEngines(Engine... engines) {
            return this;
        }

        public Builder withMultilineResponseOptionsEnabled(boolean enabled) {
            multilineResponseOptions = enabled;
            return this;
        }

        public void show(Context context, List<Configuration> configurations) {
            Intent intent = new Intent(context, MessagingActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("zendesk.messaging.multiline", multilineResponseOptions);
            for (Configuration c : configurations) c.applyTo(intent);
            context.startActivity(intent);
        }
    }
}
