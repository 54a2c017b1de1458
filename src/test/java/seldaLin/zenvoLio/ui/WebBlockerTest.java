package seldaLin.zenvoLio.ui;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.openSettings;
import static screens.ui.ControlsTestSupport.showsText;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import aaaa.activities.MainDashBoardActivity;
import aaaa.activities.OnboardingTestSupport;
import cache.ControlsCache;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** The web blocker's domain list, added to, unblocked and read back. */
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

    /** Each URL the backend holds, with its block flag. */
    private static Map<String, Integer> blockFlags(BackendState backend) {
        Map<String, Integer> flags = new HashMap<>();
        for (JsonObject url : stored(backend, "web_url")) flags.put(url.get("url").getAsString(), url.get("is_blocked").getAsInt());
        return flags;
    }

    /** Mia's card on the dashboard → settings → web blocker, once her controls are in. */
    /** The parent adds the domains on the add screen that the list opens, and saves. */
    private static void addDomains(ZenvoLioActivity list, String... domains) {
        list.findViewById(R.id.card_type_add_website).performClick();
        ZenvoLioAddUrlActivity add = Robolectric.buildActivity(ZenvoLioAddUrlActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        for (String domain : domains) {
            ((EditText) add.findViewById(R.id.et_url)).setText(domain);
            add.findViewById(R.id.tv_add).performClick();
        }
        add.findViewById(R.id.lv_save).performClick();
    }

    private static ZenvoLioActivity openWebBlocker(MainDashBoardActivity dashboard, int mia) {
        SettingRebornActivity settings = openSettings(dashboard, "Mia");
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(String.valueOf(mia), "web_blocker") != null);
        return Robolectric.buildActivity(ZenvoLioActivity.class, openControl(settings, R.string.web_blocker)).setup().get();
    }

    @Test
    public void unblockingReachesTheBackendAndTheListComesBackAfterClearingTheAppsData() {
        Application app = RuntimeEnvironment.getApplication();
        BackendState backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject child = addChild(backend, account, "Mia", "female");
        child.addProperty("package_id", 1);
        int mia = child.get("id").getAsInt();
        storeControl(backend, mia, "web_blocker", 9, 1);
        signIn(backend, account);

        ZenvoLioActivity list = openWebBlocker(openDashboard().get(), mia);
        addDomains(list, "example.com", "example.org");
        RecyclerView rows = list.findViewById(R.id.rv_web_url);
        await(() -> {
            layOut(list.getWindow().getDecorView());
            return rows.getChildCount() == 2;
        });
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (showsText(rows.getChildAt(i), "example.org")) rows.getChildAt(i).findViewById(R.id.switch_all_apps).performClick();
        }
        list.findViewById(R.id.lv_save).performClick();
        await(() -> blockFlags(backend).equals(Map.of("example.com", 1, "example.org", 0)));

        // The app's data is cleared; the parent signs in again and comes back to the dashboard later.
        OnboardingTestSupport.resetApp();
        app.getSharedPreferences("VelraLin", 0).edit().clear().commit();
        signIn(backend, account);
        ActivityController<MainDashBoardActivity> dashboard = openDashboard();
        awaitText(dashboard.get().getWindow().getDecorView(), "Mia");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        dashboard.pause().resume();
        View again = openWebBlocker(dashboard.get(), mia).getWindow().getDecorView();
        await(() -> {
            layOut(again);
            return showsText(again, "example.com") && showsText(again, "example.org");
        });
    }

    @Test
    public void domainsPickedOnTheRemoveScreenAreDeletedOnTheBackend() {
        BackendState backend = signedInParent("premium");
        storeControl(backend, "web_blocker", 9, 1);
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "web_blocker") != null);
        ZenvoLioActivity list = Robolectric.buildActivity(ZenvoLioActivity.class, openControl(settings, R.string.web_blocker)).setup().get();
        addDomains(list, "example.com", "example.org");
        await(() -> blockFlags(backend).size() == 2);

        list.findViewById(R.id.card_type_remove).performClick();
        ZenvoLioRemoveUrlActivity remove = Robolectric.buildActivity(ZenvoLioRemoveUrlActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = remove.findViewById(R.id.rv_web_url);
        await(() -> {
            layOut(remove.getWindow().getDecorView());
            return rows.getChildCount() == 2;
        });
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (showsText(rows.getChildAt(i), "example.org")) rows.getChildAt(i).performClick();
        }
        remove.findViewById(R.id.lv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lv_delete).performClick();

        await(() -> blockFlags(backend).keySet().equals(Set.of("example.com")));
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
        awaitQuiet();
        assertTrue(stored(backend, "web_url").isEmpty());
    }
}
