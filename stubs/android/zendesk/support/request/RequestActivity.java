/*
 * Stand-in for the Zendesk Support SDK's "new ticket" screen (that SDK is not served). A plain
 * screen that shows the subject and tags of the ticket the app asked to open; it sends nothing.
 */
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;

public class RequestActivity extends Activity {
    public static final String EXTRA_SUBJECT = "zendesk.request.subject";
    public static final String EXTRA_TAGS = "zendesk.request.tags";

    public static RequestConfigurationBuilder builder() {
        return new RequestConfigurationBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra(EXTRA_SUBJECT) + "\n" + getIntent().getStringArrayListExtra(EXTRA_TAGS));
        setContentView(view);
    }

    /** Opens a support screen with the given configurations applied to its intent. */
    public static void start(Context context, Class<? extends Activity> screen, Configuration... configurations) {
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Configuration c : configurations) c.applyTo(intent);
        context.startActivity(intent);
    }

    public static class RequestConfigurationBuilder {
        private String subject;
        private final List<String> tags = new ArrayList<>();

        public RequestConfigurationBuilder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public RequestConfigurationBuilder withTags(String... tags) {
            this.tags.addAll(Arrays.asList(tags));
            return this;
        }

        public Configuration config() {
            String s = subject;
            ArrayList<String> t = new ArrayList<>(tags);
            return intent -> {
                intent.putExtra(EXTRA_SUBJECT, s);
                intent.putStringArrayListExtra(EXTRA_TAGS, t);
            };
        }

        public void show(Context context, Configuration... configurations) {
            List<Configuration> all = new ArrayList<>(Arrays.asList(configurations));
            all.add(0, config());
            start(context, RequestActivity.class, all.toArray(new Configuration[0]));
        }
    }
}
