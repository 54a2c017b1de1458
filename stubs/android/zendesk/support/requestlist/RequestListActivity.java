/*
 * Stand-in for the Zendesk Support SDK's "my tickets" screen (that SDK is not served). A plain
 * screen: the stand-in keeps no tickets, so it shows that the list is empty.
 */
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.configurations.Configuration;
import zendesk.support.request.RequestActivity;

public class RequestListActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("No requests");
        setContentView(view);
    }

    public static class Builder {
        public void show(Context context, Configuration... configurations) {
            RequestActivity.start(context, RequestListActivity.class, configurations);
        }
    }
}
