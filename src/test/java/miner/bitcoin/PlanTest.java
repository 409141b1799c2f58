package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import miner.bitcoin.activity.MainActivity;
import miner.bitcoin.activity.PlanActivity;
import miner.bitcoin.settings.AppSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

// Job 6: plans
public class PlanTest extends HostCase {
    private static final String[] MARKS = {"ivCheckFreePlan", "ivCheckFreePlan2", "ivCheckFreePlan3", "ivCheckFreePlanMark"};
    private void plans(float balance) {
        mainScreen(balance);
        assertTrue(host.tap("tvUpgrade") instanceof PlanActivity);
    }

    private void assertMarked(int plan) {
        for (int i = 0; i < MARKS.length; i++) {
            assertEquals(MARKS[i], i + 1 == plan, host.find(MARKS[i]).getVisibility() == View.VISIBLE);
        }
    }

    // Job 6: Upgrade in the feed, buy Premium from the balance, the mark moves and the feed follows
    @Test
    public void buyPremiumFromTheFeed() {
        plans(0.002f);
        assertMarked(1);
        host.tap("onClickPremPlan");
        assertEquals(2, App.getMiningSession().plan);
        assertEquals(0.00025f, App.getMiningSession().balance, 1e-7f);
        assertMarked(2);
        assertTrue(host.back() instanceof MainActivity);
        assertEquals("Premium", host.text("tvCurPlanValue"));
        host.close();
        host = new Host();
        assertEquals(2, App.getMiningSession().plan);
        assertEquals(0.00025f, App.getMiningSession().balance, 1e-7f);
    }

    // Job 6 rules: too little keeps plan and balance with a toast; exactly the price is enough
    @Test
    public void priceRules() {
        plans(0.0028f);
        host.tap("onClickPlatPlan");
        assertEquals(host.app.getString(R.string.no_money), ShadowToast.getTextOfLatestToast());
        assertEquals(1, App.getMiningSession().plan);
        assertEquals(0.0028f, App.getMiningSession().balance, 0f);
        assertMarked(1);
        App.getMiningSession().balance = 0.00175f;
        host.tap("onClickPremPlan");
        assertEquals(2, App.getMiningSession().plan);
        assertEquals(0f, App.getMiningSession().balance, 1e-9f);
        App.getMiningSession().balance = 0.0029f;
        host.tap("onClickPlatPlan");
        assertEquals(3, App.getMiningSession().plan);
        assertEquals(0f, App.getMiningSession().balance, 1e-9f);
        assertMarked(3);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    // Job 6 demo: rate, stay in the store over 10 s: plan 4 at 4e-9 for 10 hours, then plan 1
    @Test
    public void demoAfterRating() {
        plans(0f);
        host.tap("llPlanMark");
        host.tap("button1");
        assertEquals("market://details?id=miner.bitcoin", host.outside.getDataString());
        host.waitSeconds(11);
        host.back();
        host.waitSeconds(1);
        AppSettings s = App.getMiningSession();
        assertEquals(4, s.plan);
        assertTrue(s.demoPremium);
        assertEquals(4e-9f, s.getPlanRate(), 0f);
        assertMarked(4);
        assertTrue(host.back() instanceof MainActivity);
        assertEquals(host.app.getString(R.string.plan_premium_demo), host.text("tvCurPlanValue"));
        s.demoPremTime -= 10 * 3600 * 1000L; // the app's clock is the wall clock
        assertEquals(2e-9f, s.getPlanRate(), 0f);
        host.close();
        host = new Host();
        assertEquals(1, App.getMiningSession().plan);
        host.launch();
        host.tap("tvUpgrade");
        assertMarked(1);
        assertFalse(host.find("llPlanMark").isShown());
    }

    // Job 6 demo: back from the store within 10 s grants nothing
    @Test
    public void demoBackTooSoon() {
        plans(0f);
        host.tap("llPlanMark");
        host.tap("button1");
        host.waitSeconds(5);
        host.back();
        host.waitSeconds(2);
        assertEquals(1, App.getMiningSession().plan);
        assertFalse(App.getMiningSession().demoPremium);
        assertMarked(1);
    }
}
