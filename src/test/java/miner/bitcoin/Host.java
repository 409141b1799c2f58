/*
 * Drives the app under Robolectric the way a device would. It keeps its own stack of activity
 * controllers, and settle() repeatedly idles the main looper and then takes one step: it hands a
 * recorded service start to the single ForegroundService, opens a recorded in-app activity, notes
 * an intent that leaves the app, or pops a finishing activity and delivers its result. tap, type,
 * back and waitSeconds each end in settle and return the top activity. A new Host acts as a new
 * process: it reloads the stored session and waits for the config fetch.
 */
package miner.bitcoin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import miner.bitcoin.service.ForegroundService;
import miner.bitcoin.settings.AppSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import serverconfig.great.app.serverconfig.core.ConfigFetcher;
import standin.StandInServer;

/**
 * The app's host under Robolectric, shared by the start and the tests. Robolectric only records
 * what the app starts; the host opens each started activity in turn, hands started-service
 * intents to the real ForegroundService, binds it, and idles the main looper.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single instance is both started and bound, so service starts and binds reach the same
     * object.
     */
    public final ForegroundService service;
    public Intent outside; // the last intent that left the app (store page, browser, share)
    /**
     * The head of the deque is the foreground activity; push, peek and pop all act on the head.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Request codes of activities that were started for a result, keyed by the started activity;
     * they are read when that activity finishes.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /**
     * Goes up with every onStartCommand, so each start gets its own id, as it would from the
     * system.
     */
    private int startId;
    /**
     * The last toast that screen() already reported, so each toast is reported only once.
     */
    private Toast shownToast;

    /** The stand-in servers go up before the Application starts: call it from @BeforeClass. */
    public static void startServers() {
        StandInServer.start();
    }

    public Host() {
        // A new process: the session is read again from what was stored
        AppSettings session = new AppSettings();
        // The session is read from storage, so values a test put into the stored session before
        // building the Host take effect here.
        session.load();
        App.setMiningSession(session);
        try {
            ConfigFetcher.fetch().get(); // the fetch that the config library started is done
        } catch (Exception e) {
            // A failed fetch is rethrown unchecked, so the test stops while the Host is being
            // built.
            throw new IllegalStateException(e);
        }
        service = Robolectric.buildService(ForegroundService.class).create().get();
        // Binding to ForegroundService's component now returns this service's binder, so app code
        // that binds talks to the same object that step() starts.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ForegroundService.class), service.onBind(null));
    }

    /** Starts the manifest's launcher activity and everything that follows from it. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity from the manifest, so the host follows whatever activity
        // the app declares.
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        return launch(main.setClassName(app, info.activityInfo.name));
    }

    /** Starts an activity of the app as code outside it does, and everything that follows from it. */
    public Activity launch(Intent intent) {
        open(intent);
        return settle();
    }

    /** Ends what the host runs: mining, and each open activity from the top down. */
    public void close() {
        if (service.isRunning()) {
            // Mining is stopped through the service's own stop action, with a fresh start id.
            service.onStartCommand(ForegroundService.createActionIntent("lsd_stop_mining"), 0, ++startId);
        }
        boolean resumed = outside == null; // only the top runs; those below were stopped
        // Activities are popped from the top. Only the first one, if it was resumed, needs pause
        // and stop; the ones below were stopped when they were covered, so they are only
        // destroyed.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            if (resumed) {
                controller.pause().stop();
            }
            resumed = false;
            controller.destroy();
        }
        outside = null;
        // Runs the work posted during shutdown before the next Host starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Taps the shown view with this id name (in a dialog first), presses back with "back", or
     * the shown notification's action with "notification_action". As a touch, a tap on a view
     * that takes no clicks goes to its nearest ancestor that does.
     */
    public Activity tap(String idName) {
        if (idName.equals("back")) {
            back();
        } else if (idName.equals("notification_action")) {
            try {
                notification().actions[0].actionIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        } else {
            View view = shown(idName);
            // A touch on a view that takes no clicks goes up to the nearest clickable ancestor;
            // for example, a TextView inside a clickable row ends at the row. The loop stops at
            // the root, whose parent is not a View.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        return settle();
    }

    /** Types the text into the shown field with this id name, in place of what it held. */
    public Activity type(String idName, String text) {
        TextView field = (TextView) shown(idName);
        // Takes focus first, as a typing user would, so focus listeners run before the text
        // changes.
        field.requestFocus();
        field.setText(text);
        return settle();
    }

    private View shown(String idName) {
        View view = find(idName);
        // isShown() needs the view and all its ancestors to be visible and attached, so a view
        // inside a hidden layout fails here.
        if (view == null || !view.isShown()) {
            throw new IllegalStateException("no view shown with id " + idName);
        }
        return view;
    }

    /** Presses back: returns from an app that was opened outside, else backs the top activity. */
    public Activity back() {
        if (outside != null) {
            outside = null;
            // step() stopped the top activity when the app was left, so coming back restarts and
            // resumes it.
            stack.peek().restart().resume();
        } else {
            // Otherwise the activity handles back itself; if that finishes it, settle() pops it.
            top().onBackPressed();
        }
        return settle();
    }

    /**
     * Lets the given seconds pass, a second at a time: on the looper's clock, and in real time too,
     * as the app reads System.currentTimeMillis(), which Robolectric leaves as it is.
     */
    public Activity waitSeconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Each round moves both clocks by about one second. For example, if idling and
            // settling take 300 ms, the sleep is 700 ms; a round longer than a second sleeps 0.
            long end = System.currentTimeMillis() + 1000;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
            sleep(Math.max(0, end - System.currentTimeMillis()));
        }
        return top();
    }

    /** Runs posted work and the host's part until nothing more happens. */
    public Activity settle() {
        // Stops only after 5 quiet rounds in a row, about 100 ms of sleeping, so replies from
        // background threads have time to be posted. Any step resets the count.
        int quiet = 0;
        while (quiet < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            if (step()) {
                quiet = 0;
            } else {
                quiet++;
                sleep(20); // lets background replies (config, price) reach the main looper
            }
        }
        return top();
    }

    /**
     * Does at most one thing per call and reports whether it did, so the looper is idled between
     * steps. The order is: service starts, then started activities, then a finishing top activity.
     */
    private boolean step() {
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null) {
            // Robolectric records bindService's intent (no action) as started too; a bind is no start
            if (ForegroundService.class.getName().equals(started.getComponent().getClassName()) && started.getAction() != null) {
                service.onStartCommand(started, 0, ++startId);
            }
            // A start of any other service is dropped but still counts as a step.
            return true;
        }
        Activity top = top();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            // Read from the current top before open() changes the top, because the result request
            // was recorded on the activity that made it.
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            // Only explicit intents for this package are opened in the host; anything else counts
            // as leaving the app.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
                // A request code below 0 means no result is wanted, as with a plain startActivity.
                if (forResult != null && forResult.requestCode >= 0) {
                    requestCodes.put(top(), forResult.requestCode);
                }
            } else if (outside == null) {
                outside = next;
                stack.peek().pause().stop();
            }
            return true;
        }
        if (top != null && top.isFinishing()) {
            ActivityController<? extends Activity> finished = stack.pop();
            // The finished activity is paused, stopped and destroyed. The one below then gets
            // onActivityResult before it restarts and resumes, which is the order Android uses.
            finished.pause().stop().destroy();
            // remove() returns null for an activity that was not started for a result, so no
            // result is delivered for it.
            Integer requestCode = requestCodes.remove(top);
            if (!stack.isEmpty()) {
                if (requestCode != null) {
                    shadowOf(stack.peek().get()).callOnActivityResult(requestCode,
                            shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                }
                stack.peek().restart().resume();
            }
            return true;
        }
        return false;
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The activity below is paused before the new one is set up and stopped after it. If
            // it finished itself while starting the new one, it is removed and destroyed instead.
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null) {
                below.pause();
            }
            // setup() takes the new activity through create, start, resume and visible.
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (below != null && below.get().isFinishing()) {
                stack.remove(below);
                below.stop().destroy();
            } else if (below != null) {
                below.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialogs shown over the top activity, the latest first. */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // Unwraps the dialog's context down to its activity, so only dialogs owned by the top
            // activity count. While the app is left, no dialog counts.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == top() && outside == null) {
                // Inserting at index 0 reverses the shown order, so the latest dialog comes first.
                shown.add(0, dialog);
            }
        }
        return shown;
    }

    /** The app's shown notification, or null. */
    public Notification notification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first recorded notification is taken as the one shown.
        return shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0);
    }

    /** The text of the shown view with this id. */
    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    public View find(String idName) {
        // The app's ids are looked up first, then Android's, such as button1 and button2 of alert
        // dialogs; an id of 0 means not found.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        // Dialogs are searched first, so a dialog's view wins over a view with the same id in the
        // activity below it.
        for (Dialog dialog : dialogs()) {
            View found = dialog.getWindow().getDecorView().findViewById(id);
            if (found != null) {
                return found;
            }
        }
        // Returns null when the top activity has no view with this id.
        return top().findViewById(id);
    }

    /** The screen: the activity, a shown dialog, and each shown view's id and text (a WebView's URL). */
    public String screen() {
        StringBuilder sb = new StringBuilder("== ").append(top() == null ? "(no activity)" : top().getClass().getSimpleName());
        if (outside != null) {
            sb.append(" (left for ").append(outside).append(')');
        }
        sb.append('\n');
        if (top() != null) {
            describe(top().getWindow().getDecorView(), sb);
        }
        // Reports a toast only when it differs from the last one reported.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            sb.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (notification() != null) {
            sb.append("-- notification: ").append(notification().extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        for (Dialog dialog : dialogs()) {
            sb.append("-- ").append(dialog.getClass().getSimpleName()).append('\n');
            describe(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    /**
     * Hidden views and their whole subtrees are left out. android.R.id.content is skipped because
     * every window has it. Views without an id are printed only when they are TextViews with text.
     */
    private void describe(View view, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            sb.append("  ").append(app.getResources().getResourceEntryName(view.getId()));
            if (view instanceof CompoundButton) {
                sb.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            }
            if (view instanceof TextView) {
                sb.append(": ").append(((TextView) view).getText());
            } else if (view instanceof WebView) {
                sb.append(": ").append(((WebView) view).getUrl());
            }
            sb.append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append("  \"").append(((TextView) view).getText()).append("\"\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }
}
