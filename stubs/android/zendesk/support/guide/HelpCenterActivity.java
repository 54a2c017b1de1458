/*
 * Stand-in for the Zendesk Support SDK's help centre (that SDK is not served). A plain screen
 * with no articles.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.configurations.Configuration;
import zendesk.support.request.RequestActivity;

public class HelpCenterActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Help Center");
        setContentView(view);
    }

    public static class Builder {
        public void show(Context context, Configuration... configurations) {
            RequestActivity.start(context, HelpCenterActivity.class, configurations);
        }
    }
}
