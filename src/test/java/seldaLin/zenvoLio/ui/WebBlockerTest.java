package seldaLin.zenvoLio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.showsText;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.stored;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** Job 32: the web blocker's domain list, added to and read back. */
@RunWith(RobolectricTestRunner.class)
public class WebBlockerTest {

    @Test
    public void blockedDomainIsStoredAndListedAfterReopening() {
        BackendState backend = signedInParent("premium");
        ZenvoLioAddUrlActivity add = Robolectric.buildActivity(ZenvoLioAddUrlActivity.class).setup().get();

        ((EditText) add.findViewById(R.id.et_url)).setText("https://www.Example.com/games");
        add.findViewById(R.id.tv_add).performClick();
        add.findViewById(R.id.lv_save).performClick();

        await(() -> !stored(backend, "web_url").isEmpty());
        JsonObject url = stored(backend, "web_url").get(0);
        assertEquals("example.com", url.get("url").getAsString());
        assertEquals(CHILD_ID, url.get("child_id").getAsString());
        assertEquals(1, url.get("is_blocked").getAsInt());

        ZenvoLioActivity list = Robolectric.buildActivity(ZenvoLioActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> {
            layOut(root);
            return showsText(root, "example.com");
        });
    }

    @Test
    public void textThatIsNoDomainIsRefusedBeforeAnyRequest() {
        BackendState backend = signedInParent("premium");
        ZenvoLioAddUrlActivity add = Robolectric.buildActivity(ZenvoLioAddUrlActivity.class).setup().get();

        ((EditText) add.findViewById(R.id.et_url)).setText("not a domain");
        add.findViewById(R.id.tv_add).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.tv_heading_des);
        assertEquals(add.getString(R.string.add_valid_domain), message.getText().toString());
        add.findViewById(R.id.lv_save).performClick();
        assertTrue(stored(backend, "web_url").isEmpty());
    }
}
