package seldaLin.ui.activities;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.showsText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldaLin.ui.activities.ReportsTestSupport.aContact;
import static seldaLin.ui.activities.ReportsTestSupport.childReports;
import static seldaLin.ui.activities.ReportsTestSupport.emptyCache;
import static seldaLin.ui.activities.ReportsTestSupport.openChildsReports;
import static seldaLin.ui.activities.ReportsTestSupport.paidPlan;
import static seldaLin.ui.activities.ReportsTestSupport.shownReport;
import static seldaLin.ui.activities.ReportsTestSupport.today;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.garlarix.GarlaRixFragment;
import io.velralin.dashboard.R;
import norleria.ContactsFragment;
import seldaLin.smsPSModule.ui.PSSMSDetailsActivity;
import seldaLin.socialMedia.tiktok.ui.TikTokSocialMediaDetailActivity;
import seldaLin.socialMedia.whatsApp.ui.WhatsAppDetailActivity;
import seldaLin.socialMedia.whatsappBusiness.WhatsAppBusinessDetailActivity;
import stubs.backend.BackendState;

/**
 * The messages a child's phone read from messaging apps, in the report hub: the
 * accessibility-SMS report of a ".ps" phone, the WhatsApp chats and the other messengers' inboxes,
 * each behind its plan gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsDrawerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;
    private JsonObject account;
    private int childId;

    @Before
    public void setUp() {
        emptyCache();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject child = addChild(backend, account, "Mia", "female");
        child.addProperty("app_version", "5.1.6.ps");
        childId = child.get("id").getAsInt();
        signIn(backend, account);
        String t = today() + " 18:05:00";
        childReports(backend, "{"
                + "\"a11y-sms\":[{\"id\":1,\"child_id\":" + childId + ",\"app_package\":\"com.google.android.apps.messaging\",\"app_name\":\"Messages\","
                + "\"date\":\"" + t + "\",\"contact_name\":\"Uncle Ben\",\"body\":\"Dinner at 7\",\"mark_as_read\":0,\"created_at\":\"" + t + "\",\"from_me\":\"0\"},"
                + "{\"id\":2,\"child_id\":" + childId + ",\"app_package\":\"com.google.android.apps.messaging\",\"app_name\":\"Messages\","
                + "\"date\":\"" + today() + " 18:07:00\",\"contact_name\":\"Uncle Ben\",\"body\":\"See you then\",\"mark_as_read\":0,\"created_at\":\"" + t + "\",\"from_me\":\"1\"}],"
                + "\"social-monitoring\":[{\"id\":1,\"child_id\":" + childId + ",\"app_package\":\"com.whatsapp\",\"date\":\"" + t + "\","
                + "\"contact_name\":\"Ava\",\"body\":\"See you at school\",\"mark_as_read\":0,\"created_at\":\"" + t + "\",\"from_me\":\"0\"},"
                + "{\"id\":2,\"child_id\":" + childId + ",\"app_package\":\"com.whatsapp.w4b\",\"date\":\"" + t + "\","
                + "\"contact_name\":\"Corner Bakery\",\"body\":\"Your order is ready\",\"mark_as_read\":0,\"created_at\":\"" + t + "\",\"from_me\":\"0\"},"
                + "{\"id\":3,\"child_id\":" + childId + ",\"app_package\":\"com.instagram.android\",\"date\":\"" + t + "\","
                + "\"contact_name\":\"Leo\",\"body\":\"Nice photo\",\"mark_as_read\":0,\"created_at\":\"" + t + "\",\"from_me\":\"0\"}],"
                + aContact(childId) + "}");
    }

    /**
     * A paid parent picks the inbox in the drawer and a chat in its list: its screen shows its
     * message. Returns the inbox's report.
     */
    private Fragment assertChatOpens(int inbox, String contact, Class<? extends Activity> detail, String message) {
        paidPlan(account);
        ReportsActivity reports = openChildsReports();

        reports.onNavigationItemSelected(new RoboMenuItem(inbox));
        Fragment report = shownReport(reports);
        awaitText(report.requireView(), contact);
        ReportsActivityTest.rowShowing(report.requireView().findViewById(R.id.rv_whatsapp_chat), contact).performClick();

        Intent chat = shadowOf(app).getNextStartedActivity();
        Activity conversation = Robolectric.buildActivity(detail, chat).setup().get();
        awaitText(conversation.findViewById(R.id.rv_whatsApp_detail_meg), message);
        return report;
    }

    /** The screens' own requests finish while the parent is still signed in. */
    @After
    public void tearDown() {
        emptyCache();
    }

    @Test
    public void aPsPhonesMessagesOpenAsTheAccessibilitySmsReportAndAConversationWithItsMessages() {
        paidPlan(account);
        ReportsActivity reports = openChildsReports();
        reports.findViewById(R.id.text_message_lv).performClick();
        assertTrue(shownReport(reports) instanceof GarlaRixFragment);
        View list = shownReport(reports).requireView();
        awaitText(list, "Uncle Ben");

        ReportsActivityTest.rowShowing(list.findViewById(R.id.rv_all_messaged), "Uncle Ben").performClick();

        Intent detail = shadowOf(app).getNextStartedActivity();
        PSSMSDetailsActivity conversation = Robolectric.buildActivity(PSSMSDetailsActivity.class, detail).setup().get();
        View messages = conversation.findViewById(R.id.rv_whatsApp_detail_meg);
        awaitText(messages, "Dinner at 7");
        awaitText(messages, "See you then");
    }

    @Test
    public void thePlansWhatsAppReportListsTheChatsAndOneOpensWithItsMessages() {
        Fragment report = assertChatOpens(R.id.nav_item_whatsapp, "Ava", WhatsAppDetailActivity.class, "See you at school");

        assertTrue(report instanceof ContactsFragment);
    }

    @Test
    public void theInstagramItemListsOnlyInstagramChatsAndOneOpensWithItsMessages() {
        Fragment report = assertChatOpens(R.id.nav_item_instagram, "Leo", TikTokSocialMediaDetailActivity.class, "Nice photo");

        assertFalse(showsText(report.requireView(), "Corner Bakery"));
    }

    @Test
    public void aWhatsAppBusinessChatOpensWithItsMessages() {
        assertChatOpens(R.id.nav_item_whatsapp_business, "Corner Bakery", WhatsAppBusinessDetailActivity.class, "Your order is ready");
    }
}
