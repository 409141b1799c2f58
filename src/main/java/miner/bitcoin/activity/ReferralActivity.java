/*
 * Screen for the referral program. It shows the user's own referral code with copy and share
 * actions, and lets the user enter someone else's code once to receive a balance bonus. All
 * referral data lives in the AppSettings object returned by App.getMiningSession. A native ad is
 * requested on every resume and bound into a banner holder that is created on the first successful
 * load and reused afterwards.
 */
package miner.bitcoin.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.tracker.referral.ReferralBackTracker;
import com.t.random.RandomUtil;
import com.x.random.RandomProbe;
import com.norririo.noise.MixedNoise;

import java.security.SecureRandom;
import java.util.Random;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.ads.AdLoader;
import miner.bitcoin.ads.StartapBannerViewHolder;
import miner.bitcoin.settings.AppSettings;
import miner.bitcoin.util.AppConstants;
import miner.bitcoin.util.AppUtils;

public class ReferralActivity extends AppCompatActivity {

    @BindView(R.id.tvRefCode) protected TextView tvRefCode;
    @BindView(R.id.ivCopy) protected ImageView ivCopy;
    @BindView(R.id.etRefCode) protected EditText etRefCode;
    @BindView(R.id.ivShare) protected ImageView ivShare;
    @BindView(R.id.abClose) protected ImageView abClose;
    @BindView(R.id.ebRef) protected ImageView ebRef;

    /**
     * Container that the banner holder wraps when the first ad arrives.
     */
    @BindView(R.id.adView) public RelativeLayout adView;

    /**
     * Null until the first ad load succeeds; after that, every later ad is bound into this same
     * holder.
     */
    private StartapBannerViewHolder bannerViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referral_activity);
        // Binding must run before initViews, because initViews and the click handlers use the
        // annotated fields, which are null until bound.
        ButterKnife.bind(this);

        RandomProbe.runProbe();

        initViews();
    }

    private void initViews() {
        AppUtils.setIconTint(ebRef, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setIconTint(abClose, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setIconTint(ivShare, App.getAppContext().getResources().getColor(R.color.primary_text));
        AppUtils.setIconTint(ivCopy, App.getAppContext().getResources().getColor(R.color.primary_text));

        MixedNoise.runMixed();

        // Shows the user's own code from the session; the copy action later reads it back from
        // this TextView rather than from the settings.
        tvRefCode.setText(App.getMiningSession().refCode);

        // Once a referrer code has been accepted, it is shown again in the input field, so
        // reopening the screen displays the code that was applied.
        if (App.getMiningSession().uiRefcodeApplied) {
            etRefCode.setText(App.getMiningSession().myReferrer);
        }

    }

    /**
     * Applies the entered referrer code when the apply text is tapped; the checks and the bonus
     * are in the guarded block at the end.
     */
    @OnClick(R.id.tvApply) public void tvApplyClick() {

        // The settings are fetched fresh on every tap, so the guard below sees whatever App
        // currently holds.
        AppSettings settings = App.getMiningSession();

        char charNoise = (char) (102 - (char) 103);
        char xorNoise = (char) ((char) 9401 ^ 0x78);
        byte byteNoise = (byte) ((byte) ((byte) (-50 << (byte) -31) - 72) & ~0x5d);
        short shortNoise = (short) (-933 - (short) -16387);
        short maskedNoise = (short) (5332 - (short) (shortNoise & ~0x5d9d));
        short shiftedNoise = (short) (shortNoise << -11590);
        int total = 0;
        int step = 0;
        while (total < 5) {
            total += step;
            step++;
        }

        // MD5 digest of a constant string; the result is not used
        int[] shifts = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
        int[] sineTable = new int[64];
        for (int k = 0; k < 64; k++) {
            sineTable[k] = (int) (long) (Math.abs(Math.sin(k + 1)) * 4.294967296E09);
        }
        byte[] message = "Y5TfuX_tjn2pgFgQdGS1BRttpTaVHD2KqG3G0dB3NMJ7M4bz82qncvTjEWJh_YgZMHWaF".getBytes();
        int length = message.length;
        int blockCount = (length + 8 >>> 6) + 1;
        byte[] padding = new byte[(blockCount << 6) - length];
        padding[0] = -128;
        long bitLength = (long) length << 3;
        for (int k = 0; k < 8; k++) {
            padding[padding.length - 8 + k] = (byte) (int) bitLength;
            bitLength >>>= 8;
        }
        int stateA = 1732584193;
        int stateB = -271733879;
        int stateC = -1732584194;
        int stateD = 271733878;
        int[] words = new int[16];
        for (int block = 0; block < blockCount; block++) {
            int offset = block << 6;
            for (int k = 0; k < 64; k++) {
                words[k >>> 2] = (offset < length ? message[offset] : padding[offset - length]) << 24 | words[k >>> 2] >>> 8;
                offset++;
            }
            int round = 0;
            int a = stateA;
            int d = stateD;
            int c = stateC;
            int b = stateB;
            while (round < 64) {
                int stage = round >>> 4;
                int mixed;
                int wordIndex;
                switch (stage) {
                    case 0:
                        mixed = b & c | ~b & d;
                        wordIndex = round;
                        break;
                    case 1:
                        mixed = ~d & c | b & d;
                        wordIndex = round * 5 + 1 & 0xf;
                        break;
                    case 2:
                        mixed = b ^ c ^ d;
                        wordIndex = round * 3 + 5 & 0xf;
                        break;
                    case 3:
                        mixed = c ^ (~d | b);
                        wordIndex = round * 7 & 0xf;
                        break;
                    default:
                        mixed = 0;
                        wordIndex = round;
                        break;
                }
                int partial = mixed + a;
                int rotated = Integer.rotateLeft(words[wordIndex] + partial + sineTable[round], shifts[stage << 2 | round & 3]) + b;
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
        int position = 0;
        for (int word = 0; word < 4; word++) {
            int value;
            if (word == 0) {
                value = stateA;
            } else if (word == 1) {
                value = stateB;
            } else if (word == 2) {
                value = stateC;
            } else {
                value = stateD;
            }
            int k = 0;
            while (k < 4) {
                digest[position] = (byte) value;
                k++;
                value >>>= 8;
                position++;
            }
        }
        new String(digest);
        int secondTotal = 0;
        int secondStep = 0;
        while (secondTotal < 19) {
            secondTotal += secondStep;
            secondStep++;
        }
        int thirdTotal = 0;
        int thirdStep = 0;
        while (thirdTotal < 22) {
            thirdTotal += thirdStep;
            thirdStep++;
        }

        // Accepts a code only if none was applied before and the text is exactly 12 characters
        // long. No other check on the content is made here: for example, 11 or 13 characters are
        // silently ignored with no toast, while any 12 characters pass.
        if (!settings.uiRefcodeApplied
                && etRefCode.getText() != null
                && etRefCode.getText().toString().length() == 12) {

            // The applied flag is set before the balance is credited, and this flag is the first
            // condition of the guard. A later tap therefore adds nothing, as long as App returns
            // these updated settings.
            settings.uiRefcodeApplied = true;
            settings.myReferrer = etRefCode.getText().toString();
            // The credit is AppConstants.referralBonus multiplied by 500.0, passed to addBalance
            // as a double.
            settings.addBalance(AppConstants.referralBonus * 500.0);

            Toast.makeText(this, R.string.ref_code_successful, Toast.LENGTH_SHORT).show();

            // Hands the changed settings back to App, so the new flag, referrer and balance are
            // the ones the rest of the app reads.
            App.setMiningSession(settings);
        }
    }

    @Override protected void onResume() {
        int step = 0;
        super.onResume();
        // An ad is requested on every resume, not just on create, so returning to this screen
        // refreshes the banner.
        loadAd();

        short shiftedNoise = (short) (-28007 >> (short) 737158484);
        int intNoise = (int) -5379105L;
        byte byteNoise = (byte) 61;
        Random random = new SecureRandom();
        byte[] rand = new byte[1];
        random.nextBytes(rand);
        byte randomByte = rand[0];
        int total = 0;
        while (total < 15) {
            total += step;
            step++;
        }
    }

    /**
     * Requests a native ad through AdLoader. The callback lazily creates the banner holder around
     * adView and then binds the delivered ad details into it.
     */
    private void loadAd() {
        AdLoader.loadAd(this, new AdLoader.AdLoadListener() {
            @Override
            public void onAdLoaded(final NativeAdDetails nativeAdDetails) {
                int index = 1;
                int total = 0;

                // Creating the holder only once keeps later ad loads from wrapping adView a second
                // time.
                if (bannerViewHolder == null) {
                    bannerViewHolder = new StartapBannerViewHolder(adView);
                }

                char zeroChar = (char) ((char) 0 & 0x6e);
                short maskedShort = (short) ((short) 19460 & 0x2083);
                char orChar = (char) ((char) (zeroChar + 83) | 0x63);
                int truncated = (int) 459579896710453L;
                int step = 0;
                int sum = 0;
                while (sum < 21) {
                    char loopChar = (char) (zeroChar | 0x53);
                    sum += step;
                    step++;
                }
                int secondStep = 0;
                int secondSum = 0;
                while (secondSum < 16) {
                    secondSum += secondStep;
                    secondStep++;
                }
                // sorts the bytes of a constant string; the result is not used
                int length = "CHCHvJryzE8GD9GlhM10rZHCOgZ9iKrfZrLQnixbFu7dQ8q_Mi8TdfCmhnMroePGZ06TaTz4dYMFvm_Vb84lukpdJYfmE"
                        .length();
                byte[] bytes = "CHCHvJryzE8GD9GlhM10rZHCOgZ9iKrfZrLQnixbFu7dQ8q_Mi8TdfCmhnMroePGZ06TaTz4dYMFvm_Vb84lukpdJYfmE"
                        .getBytes();
                int counter = 10;
                for (int k = 0; k < 20; k++) {
                    counter -= 10;
                    if (counter < 0) {
                        counter += 20;
                    }
                }
                for (; index < length; index++) {
                    for (int k = index; k > 0 && bytes[k] < bytes[k - 1]; k--) {
                        byte swap = bytes[k];
                        bytes[k] = bytes[k - 1];
                        bytes[k - 1] = swap;
                    }
                }
                new String(bytes);
                int secondCounter = 10;
                for (int k = 0; k < 20; k++) {
                    secondCounter -= 10;
                    if (secondCounter < 0) {
                        secondCounter += 20;
                    }
                }
                int thirdStep = 0;
                while (total < 10) {
                    total += thirdStep;
                    thirdStep++;
                }

                new SecureRandom().nextBoolean();
                char maskedChar = (char) ((char) 20971520 & 0x76);
                // Binding happens on every callback, so each new ad replaces the one shown before
                // in the same holder.
                bannerViewHolder.bindAd(nativeAdDetails);
            }
        });
    }

    /**
     * Copies the displayed referral code to the clipboard as plain text with a null label, then
     * confirms with a toast.
     */
    @OnClick(R.id.ivCopy) public void onCopyRefCode() {

        String refCode = tvRefCode.getText().toString();

        RandomUtil.fillRandomBytes();

        ClipboardManager clipboard =
                (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Trimming removes leading and trailing whitespace that the TextView text may carry, so
        // the pasted code is exactly the code itself.
        ClipData clip = ClipData.newPlainText(null, refCode.trim());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, R.string.toast_copy_successful, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delegates sharing to AppUtils.shareApp with this activity as the context.
     */
    @OnClick(R.id.ivShare) public void shareClicked() {
        AppUtils.shareApp(this, true);
    }

    /**
     * The close button goes through onBackPressed, so closing and pressing back use the same exit
     * path and animation.
     */
    @OnClick(R.id.abClose) public void onCloseClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishing comes first and overridePendingTransition directly after it, because Android
        // applies the override to the transition that was just started: here, the slide-down exit
        // of this screen.
        supportFinishAfterTransition();
        ReferralBackTracker.track();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
    }
}
