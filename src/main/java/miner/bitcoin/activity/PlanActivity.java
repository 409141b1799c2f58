/*
 * Shows the mining plans, marks the one the current session is on, and changes the plan in three
 * ways. Plan 2 and plan 3 are bought from the session balance. Plan 4 is a timed demo granted
 * after the user opens the app's store page from the rating prompt. Every path edits the shared
 * object from App.getMiningSession(), hands it back through App.setMiningSession, and then redraws
 * through updatePlanViews. The demo path spans two callbacks: showRateUs records a flag and a
 * time, and a later onResume reads them to decide whether to grant the demo.
 */
package miner.bitcoin.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.security.SecureRandom;

import com.galdenix.noise.BitNoise;
import com.l.digest.Md5Digest;
import com.r.bytes.ByteUtil;
import com.evvolin.util.MixerUtil;
import com.mivavan.noise.RandomNoise;
import com.pribenia.demo.ShellSortDemo;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.dialog.BoughtDialog;
import miner.bitcoin.dialog.RateUsHelper;
import miner.bitcoin.util.AppUtils;

public class PlanActivity extends AppCompatActivity {
    /**
     * The four check marks stand for plan numbers 1 to 4 in that order, and updatePlanViews shows
     * at most one of them.
     */
    @BindView(R.id.ivCheckFreePlan)
    public ImageView ivCheckFreePlan;
    @BindView(R.id.ivCheckFreePlan2)
    public ImageView ivCheckFreePlan2;
    @BindView(R.id.ivCheckFreePlan3)
    public ImageView ivCheckFreePlan3;
    @BindView(R.id.ivCheckFreePlanMark)
    public ImageView ivCheckFreePlanMark;
    @BindView(R.id.ivPlan)
    public ImageView ivPlan;
    @BindView(R.id.abClose)
    public ImageView abClose;
    /**
     * The tappable demo row, hidden by updatePlanViews once the demo has been used up; tapping it
     * leads to premiumDemo.
     */
    @BindView(R.id.llPlanMark)
    protected ViewGroup llPlanMark;
    /**
     * Set by the rating listener in showRateUs and cleared in onResume once enough time has
     * passed, so the demo is granted at most once per trip to the store.
     */
    private boolean awaitingRate = false;
    /**
     * Wall-clock time in milliseconds when the store page was opened, compared against the current
     * time in onResume.
     */
    private long lastRateTime;

    /**
     * Hides all four marks first, then shows only the one for the session's plan, so a plan change
     * never leaves two marks visible; for example plan 3 leaves only ivCheckFreePlan3 shown, and
     * any plan outside 1 to 4 leaves none.
     */
    private void updatePlanViews() {
        ByteUtil.fillBytes();
        ivCheckFreePlan.setVisibility(View.GONE);
        ivCheckFreePlan2.setVisibility(View.GONE);
        ivCheckFreePlan3.setVisibility(View.GONE);
        ivCheckFreePlanMark.setVisibility(View.GONE);
        switch (App.getMiningSession().plan) {
            case 1:
                ivCheckFreePlan.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivCheckFreePlan2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivCheckFreePlan3.setVisibility(View.VISIBLE);
                break;
            case 4:
                ivCheckFreePlanMark.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        ShellSortDemo.runSortDemos();
        Md5Digest.hashMessage();
        byte lowBits = (byte) ((byte) -32 & 7);
        char plusChar = (char) 43;
        byte wrappedByte = (byte) ((byte) 524287 + 15);
        int firstStep = 0;
        int firstSum = 0;
        while (firstSum < 11) {
            firstSum += firstStep;
            firstStep++;
        }
        int secondStep = 0;
        int secondSum = 0;
        while (secondSum < 18) {
            secondSum += secondStep;
            secondStep++;
        }
        // The demo plan row is hidden once the demo was used and is no longer active
        if (App.getMiningSession().demoPremium && !App.getMiningSession().isDemoPremActive()) {
            llPlanMark.setVisibility(View.GONE);
        } else {
            // The row stays visible when the demo was never taken, or while it is still running.
            llPlanMark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_activity);
        // Binding must come before the tinting and updatePlanViews below, because the annotated
        // view fields are only filled in by this call.
        ButterKnife.bind(this);
        char shiftedChar = (char) (87 << (char) 26);
        float product = (2.7087353E38F + 4.747625E37F) * 6.9180455E37F * 1.4991996E38F * 2.7536943E38F - 2.8693602E38F;
        double mixed = (1.731556E38 - (7.522287E37 - 2.0488552E38 * 2.0062141E37 - 2.7298338E38) - 2.371495E38)
                * 1.1026158E38;
        int total = 0;
        int step = 0;
        while (total < 21) {
            char diffChar = (char) (86 - (char) 14400);
            int masked = 0x54a70baf ^ step;
            char xorChar = (char) ((char) 1920 ^ 0x56);
            total += step;
            step++;
        }

        MixerUtil.runMixer();

        // Header icons get white and every check mark gets colorPrimary, so a mark made visible
        // later already has its colour.
        AppUtils.setTint(ivPlan, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setTint(abClose, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setTint(ivCheckFreePlan, App.getAppContext().getResources().getColor(R.color.colorPrimary));
        AppUtils.setTint(ivCheckFreePlan2, App.getAppContext().getResources().getColor(R.color.colorPrimary));
        AppUtils.setTint(ivCheckFreePlan3, App.getAppContext().getResources().getColor(R.color.colorPrimary));
        AppUtils.setTint(ivCheckFreePlanMark, App.getAppContext().getResources().getColor(R.color.colorPrimary));

        // Draws the marks and the demo row from the stored session as soon as the screen opens.
        updatePlanViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        short shortValue = (short) -15728640;
        byte byteValue = (byte) ((byte) 2 - 101);
        int shiftedSum = (int) ((212781211L >> (int) 3405329921736454324L) + 1905950480L);
        char zeroChar = (char) ((char) 0 * 90);

        int firstStep = 0;
        int firstSum = 0;
        while (firstSum < 23) {
            byte flipped = (byte) ((byte) (byteValue - 66) ^ 0xffffffb2);
            char shiftedChar = (char) (120 << (char) 95);
            firstSum += firstStep;
            firstStep++;
        }

        int secondStep = 0;
        int secondSum = 0;
        while (secondSum < 15) {
            secondSum += secondStep;
            secondStep++;
        }

        int thirdStep = 0;
        int thirdSum = 0;
        while (thirdSum < 20) {
            thirdSum += thirdStep;
            thirdStep++;
        }

        // The demo plan is granted only if the user stayed away (in the store) long enough after rating
        if (awaitingRate) {
            // The gap must be strictly over 10000 ms. Rated at t=0 and back at t=12000 grants the
            // demo. Back at t=8000 grants nothing, but awaitingRate stays true, so a later resume
            // past 10 s still grants it.
            if ((System.currentTimeMillis() - lastRateTime) > 1000 * 10) {
                // The grant runs 500 ms later through the handler from App.getMainHandler, not
                // inline in onResume.
                App.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        awaitingRate = false;
                        // Plan 4 is the demo. demoPremTime is when the demo starts counting, and
                        // isDemoPremActive in the session decides when it has run out.
                        App.getMiningSession().plan = 4;
                        App.getMiningSession().demoPremTime = System.currentTimeMillis();
                        // demoPremium is never cleared here. Once set, premiumDemo no longer
                        // offers the rating prompt, and updatePlanViews hides the demo row after
                        // the demo expires.
                        App.getMiningSession().demoPremium = true;
                        // Hands the edited session back, the same step every purchase path takes
                        // after changing plan or balance.
                        App.setMiningSession(App.getMiningSession());
                        // Shows the plan 4 mark; the demo row stays visible because the demo has
                        // only just started.
                        updatePlanViews();

                        byte maskedByte = (byte) ((byte) -11 & ~0x1c);
                        short firstDiff = (short) (-18011 - (short) 29024);
                        short secondDiff = (short) (-17012 - (short) -9171);
                        int constant = (int) -58810391L;
                        int length = "SHsE2kp0C6UatciNJ3kVFrAyDkK0zhXfUbCnmR4g7624FYSvllVyEJvhwCa922".length();
                        byte[] bytes = "SHsE2kp0C6UatciNJ3kVFrAyDkK0zhXfUbCnmR4g7624FYSvllVyEJvhwCa922".getBytes();

                        int step = 0;
                        int sum = 0;
                        while (sum < 5) {
                            sum += step;
                            step++;
                        }
                        for (int i = 1; i < length; i++) {
                            for (int j = i; j > 0 && bytes[j] < bytes[j - 1]; j--) {
                                byte swapped = bytes[j];
                                bytes[j] = bytes[j - 1];
                                bytes[j - 1] = swapped;
                            }
                        }

                        int lastStep = 0;
                        int lastSum = 0;
                        while (lastSum < 8) {
                            lastSum += lastStep;
                            lastStep++;
                        }
                        new String(bytes);
                        RandomNoise.runNoise();
                        // Same ending as a purchase: the confirmation dialog, and RESULT_OK for
                        // whichever screen started this one.
                        BoughtDialog.show(PlanActivity.this);
                        setResult(Activity.RESULT_OK);
                    }
                }, 500);
                // Cleared at once, not only inside the runnable, so a second resume within the 500
                // ms delay cannot schedule the grant twice.
                awaitingRate = false;
            }
        }
    }

    @OnClick(R.id.abClose)
    public void onCloseClicked() {
        onBackPressed();
    }

    @OnClick(R.id.onClickPremPlan)
    public void onClickPremPlan() {
        if (App.getMiningSession().balance >= 0.00175f) {
            App.getMiningSession().balance -= 0.00175f;
            App.getMiningSession().plan = 2;
            // The session is written back before the views are redrawn, so updatePlanViews reads
            // the new plan.
            App.setMiningSession(App.getMiningSession());

            byte constByte = (byte) 63;
            char orChar = (char) ((char) 36 | 0x79);
            short shiftedShort = (short) (1330 << (short) ((short) ((short) 22838 & 0x17e7) - 9307));

            // MD5 of a fixed string; the result is discarded
            int[] shifts = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
            int[] table = new int[64];
            for (int i = 0; i < 64; i++) {
                table[i] = (int) (long) (Math.abs(Math.sin(i + 1)) * 4.294967296E09);
            }
            byte[] message = "fQ7S7r2aFNqAN5YbPdrFdBVcqNviWLTg8ezk5Dez4".getBytes();
            int messageLength = message.length;
            int blockCount = (messageLength + 8 >>> 6) + 1;
            byte[] padding = new byte[(blockCount << 6) - messageLength];
            padding[0] = -128;
            long bitLength = (long) messageLength << 3;
            for (int i = 0; i < 8; i++) {
                padding[padding.length - 8 + i] = (byte) bitLength;
                bitLength >>>= 8;
            }
            int stateA = 1732584193;
            int stateB = -271733879;
            int stateC = -1732584194;
            int stateD = 271733878;
            int[] words = new int[16];
            for (int block = 0; block < blockCount; block++) {
                int index = block << 6;
                for (int j = 0; j < 64; j++) {
                    words[j >>> 2] = (index < messageLength ? message[index] : padding[index - messageLength]) << 24 | words[j >>> 2] >>> 8;
                    index++;
                }
                int round = 0;
                int a = stateA;
                int d = stateD;
                int c = stateC;
                int b = stateB;
                while (round < 64) {
                    int stage = round >>> 4;
                    int mix;
                    int wordIndex;
                    switch (stage) {
                        case 0:
                            mix = b & c | ~b & d;
                            wordIndex = round;
                            break;
                        case 1:
                            mix = ~d & c | b & d;
                            wordIndex = round * 5 + 1 & 0xf;
                            break;
                        case 2:
                            mix = b ^ c ^ d;
                            wordIndex = round * 3 + 5 & 0xf;
                            break;
                        case 3:
                            mix = c ^ (~d | b);
                            wordIndex = round * 7 & 0xf;
                            break;
                        default:
                            mix = 0;
                            wordIndex = round;
                            break;
                    }
                    int sum = mix + a;
                    int rotated = Integer.rotateLeft(words[wordIndex] + sum + table[round], shifts[stage << 2 | round & 3]) + b;
                    round++;
                    a = d;
                    d = c;
                    c = b;
                    b = rotated;
                }
                stateA += a;
                stateB += b;
                stateC += c;
                stateD += d;
            }
            byte[] digest = new byte[16];
            int offset = 0;
            for (int i = 0; i < 4; i++) {
                int word;
                if (i == 0) {
                    word = stateA;
                } else if (i == 1) {
                    word = stateB;
                } else if (i == 2) {
                    word = stateC;
                } else {
                    word = stateD;
                }
                int k = 0;
                while (k < 4) {
                    digest[offset] = (byte) word;
                    k++;
                    word >>>= 8;
                    offset++;
                }
            }
            new String(digest);

            char h = (char) (68 + (char) 5700);
            int firstZero = (int) 0L;
            byte shiftedByte = (byte) (-114 >>> (byte) 2097151);
            char xorChar = (char) ((char) 0 ^ 0x46);
            int secondZero = (int) 0L;

            SecureRandom sr = new SecureRandom();

            sr.nextInt();
            sr.nextFloat();
            sr.nextDouble();
            byte arr[] = new byte[1];
            sr.nextBytes(arr);
            byte firstRandom = arr[0];
            sr.nextBoolean();

            sr.nextInt();
            sr.nextFloat();
            sr.nextDouble();
            byte moreBytes[] = new byte[1];
            sr.nextBytes(moreBytes);
            byte secondRandom = moreBytes[0];
            sr.nextBoolean();

            int firstSum = 0;
            int firstStep = 0;
            while (firstSum < 14) {
                firstSum += firstStep;
                firstStep++;
            }
            int secondSum = 0;
            int secondStep = 0;
            while (secondSum < 6) {
                secondSum += secondStep;
                secondStep++;
            }

            // Moves the check mark to plan 2, then confirms the purchase and reports RESULT_OK to
            // the calling screen.
            updatePlanViews();
            BoughtDialog.show(this);
            setResult(Activity.RESULT_OK);
        } else {
            // Not enough balance: only a toast is shown, and plan and balance stay as they were.
            Toast.makeText(this, R.string.no_money, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.llPlanMark)
    protected void premiumDemo() {
        if (!App.getMiningSession().demoPremium) {
            showRateUs();
        }
    }

    private void showRateUs() {
        // The listener's onRate is what starts the timer that onResume checks.
        RateUsHelper.OnRateListener listener = new RateUsHelper.OnRateListener() {
            @Override
            public void onRate() {
                int counter = 10;
                int step = 0;
                // The flag and the timestamp are set before the store is launched, so both are
                // ready when this activity resumes on the user's return.
                awaitingRate = true;
                lastRateTime = System.currentTimeMillis();
                BitNoise.runBits();

                byte xorByte = (byte) (3 ^ (byte) 9477);
                long product = 1519836204L * (-2052821713L >> -549639282);

                short shiftedShort = (short) (25131 << (short) -51052);
                int largeNumber = 1536019476;
                int smallNumber = 144809;
                char shiftedChar = (char) (107 << (char) 152);
                char mixedChar = (char) ((char) ((char) ((char) ((char) (0x6c ^ (char) 111) ^ 0x4c) * 70) ^ 0x4f) | 0x63);

                long shiftedLong = -2052821713L >> -949964707;

                double difference = 6.0209545E37 - 3.4037248E37;

                if (3.0980472E38 != 1.435517E38) {
                    int sum = 0;
                    while (sum < 22) {
                        sum += step;
                        step++;
                    }
                } else {
                    for (int round = 0; round < 20; round++) {
                        counter -= 10;
                        if (counter < 0) {
                            counter += 20;
                            smallNumber++;
                            largeNumber++;
                        } else {
                            smallNumber += 0;
                            largeNumber++;
                        }
                    }

                    int innerStep = 0;
                    int innerSum = 0;
                    while (innerSum < 6) {
                        innerSum += innerStep;
                        innerStep++;
                    }
                }

                // Tries the store app's market scheme first, using this app's own package name as
                // the listing id.
                Uri uri = Uri.parse("market://details?id=" + App.getAppContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a separate task from this one.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + App.getAppContext().getPackageName())));
                }
            }
        };
        // The listener is passed to RateUsHelper, which decides when onRate runs.
        RateUsHelper.show(this, listener);
    }

    @OnClick(R.id.onClickPlatPlan)
    public void onClickPlatPlan() {
        if (App.getMiningSession().balance >= 0.0029f) {
            App.getMiningSession().balance -= 0.0029f;
            App.getMiningSession().plan = 3;
            App.setMiningSession(App.getMiningSession());

            MixerUtil.runMixer();

            // Redraws the marks after the session is saved, then confirms the purchase and sets
            // RESULT_OK.
            updatePlanViews();
            BoughtDialog.show(this);
            setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(this, R.string.no_money, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity, allowing any shared-element return transition to play, and
        // replaces the default exit with a slide-down animation while the screen below stays
        // still.
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
    }
}
