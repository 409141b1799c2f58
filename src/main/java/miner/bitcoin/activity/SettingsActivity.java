/*
 * Settings screen. It shows the miner id and two switches, one for personal-data consent and one
 * for statistics sending, and links to FAQ, plan upgrade, privacy policy, website and support
 * email. The switch states are read from ConfigManager when the screen is built and written back
 * on every toggle. Consent is also mirrored into ConsentStore and drives the GDPR description
 * text. FAQ and plan screens open with a shared-element transition on API 21 and above.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.branches.BranchProbe;
import com.app.loops.LoopProbe;
import com.pribenia.runner.ShellSortRunner;
import com.z.list.ListSampler;

import java.security.SecureRandom;
import java.util.Random;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.util.AppUtils;
import miner.bitcoin.util.ConfigManager;
import miner.bitcoin.util.ConsentStore;

/**
 * Views are injected by ButterKnife in onCreate, before initViews reads them.
 */
public class SettingsActivity extends AppCompatActivity {

    @BindView(R.id.ivIcon) public ImageView ivIcon;
    @BindView(R.id.ivIconsendStat) public ImageView ivIconsendStat;
    @BindView(R.id.ivIcon1) public ImageView ivIcon1;
    @BindView(R.id.ivIcon3) public ImageView ivIcon3;
    @BindView(R.id.ivIconConsent) public ImageView ivIconConsent;
    @BindView(R.id.ivIcon4) public ImageView ivIcon4;
    @BindView(R.id.ivIcon31) public ImageView ivIcon31;

    @BindView(R.id.tvUser) public TextView tvUser;

    @BindView(R.id.faq) public RelativeLayout faq;
    @BindView(R.id.upgradePlan) public RelativeLayout upgradePlan;

    @BindView(R.id.ebRef) protected ImageView ebRef;
    @BindView(R.id.abClose) protected ImageView abClose;
    /**
     * Consent toggle; its checked state is the single source for the GDPR text shown below it.
     */
    @BindView(R.id.switchConsent) public Switch switchConsent;
    @BindView(R.id.switchsendStat) public Switch switchsendStat;
    @BindView(R.id.tvGDPRDescr) public TextView tvGDPRDescr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        int counter = 10;
        byte shiftedByte = (byte) (104 >>> (byte) -1476395008);
        short mixedShort = (short) (-7577 - (short) ((short) ((short) -639 * 2588) ^ 0x1703));
        int step = 0;
        int total = 0;
        while (total < 13) {
            total += step;
            step++;
        }
        new SecureRandom().nextBoolean();
        int secondStep = 0;
        int secondTotal = 0;
        while (secondTotal < 24) {
            secondTotal += secondStep;
            secondStep++;
        }
        char shiftedChar = (char) (84 >> (char) -46);
        // sorts the bytes of a constant string; the result is not used
        int length = "jeYXMShLJ7owGT6A0tH_KNQnjl11xV8JFv5aKWRq0CaGnd_aqqCfw35KF8izcr78u6PePw".length();
        byte[] bytes = "jeYXMShLJ7owGT6A0tH_KNQnjl11xV8JFv5aKWRq0CaGnd_aqqCfw35KF8izcr78u6PePw".getBytes();
        int gap;
        for (gap = 1; gap < length / 3; gap = gap * 3 + 1) {}
        for (; gap >= 1; gap /= 3) {
            for (int start = gap; start < length; start++) {
                for (int k = start; k >= gap && bytes[k] < bytes[k - gap]; k -= gap) {
                    byte swap = bytes[k];
                    bytes[k] = bytes[k - gap];
                    bytes[k - gap] = swap;
                }
            }
        }
        new String(bytes);
        for (int k = 0; k < 20; k++) {
            counter -= 10;
            if (counter < 0) {
                counter += 20;
            }
        }

        AppUtils.setIconTint(ebRef, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setIconTint(ivIconsendStat, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setIconTint(abClose, App.getAppContext().getResources().getColor(R.color.white));

        AppUtils.setIconTint(ivIcon, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setIconTint(ivIcon1, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setIconTint(ivIcon3, App.getAppContext().getResources().getColor(R.color.white));

        AppUtils.setIconTint(ivIconConsent, App.getAppContext().getResources().getColor(R.color.white));

        AppUtils.setIconTint(ivIcon4, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setIconTint(ivIcon31, App.getAppContext().getResources().getColor(R.color.white));

        // The label is built from the session's userId, the same id used in the support email
        // subject.
        tvUser.setText("Miner id: " + App.getMiningSession().userId);

        // The stored value is applied before a listener is attached, so this initial setChecked
        // does not trigger a write back to the stores.
        switchConsent.setChecked(ConfigManager.getInstance().isConsentGiven());
        switchConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Consent is written to both ConfigManager and ConsentStore on each change,
                // keeping the two in agreement; the text refresh comes after both writes.
                ConfigManager.getInstance().setConsentGiven(switchConsent.isChecked());
                ConsentStore.setConsent(switchConsent.isChecked());
                SettingsActivity.this.updateGdprText();
            }
        });

        // Needed once here because the initial setChecked ran before the listener existed, so the
        // description would otherwise keep the layout's default text.
        updateGdprText();

        // Same order as the consent switch: the stored state is applied first, then the listener.
        // Toggling only updates ConfigManager; no text depends on this switch.
        switchsendStat.setChecked(ConfigManager.getInstance().isStatSendingEnabled());
        switchsendStat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ConfigManager.getInstance().setStatSendingEnabled(switchsendStat.isChecked());
            };
        });
    }

    /**
     * Chooses the GDPR description from the switch's current checked state, not from the stored
     * config, so it always matches what the user sees.
     */
    private void updateGdprText() {
        if (switchConsent.isChecked()) {
            tvGDPRDescr.setText(R.string.personal_descr_yes);
        } else {
            BranchProbe.callRepeatedly();
            tvGDPRDescr.setText(R.string.personal_descr_no);
        }
    }

    /**
     * Opens the FAQ with ivIcon as the shared element, plus a slide-up animation applied right
     * after the start.
     */
    @OnClick(R.id.faq) public void onFaqClicked() {
        ListSampler.runLoop();

        Intent intent = new Intent(this, FaqActivity.class);
        startTransitionActivity(intent, ivIcon);
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    /**
     * Opens the plan screen with ivIcon1 as the shared element and fade animations.
     */
    @OnClick(R.id.upgradePlan) public void onUpgradePlanClicked() {
        Intent intent = new Intent(this, PlanActivity.class);
        startTransitionActivity(intent, ivIcon1);
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
    }

    /**
     * Opens the privacy policy URL from the string resources in whatever app handles ACTION_VIEW
     * for it.
     */
    @OnClick(R.id.privacyPolicyClicked) public void privacyPolicyClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(App.loadString(R.string.privacy_url)));
        startActivity(intent);
    }

    @OnClick(R.id.siteClicked) public void siteClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The site URL is read here and only used when the intent is finally launched at the end
        // of the method.
        String site = App.loadString(R.string.site_url);

        char shiftedChar = (char) (114 >>> (char) 211);
        byte productByte = (byte) ((byte) 67 * 15);
        char offsetChar = (char) ((char) (shiftedChar << 111) + 108);
        char productChar = (char) ((char) ((char) ((char) (shiftedChar + 88) & 0x62) * 97) * 95);
        short shiftedShort = (short) (-9049 >>> (short) 308702849);
        short constShort = (short) -32512;
        // sorts the bytes of a constant string; the result is not used
        int length = "zOjw4e9Ms".length();
        byte[] bytes = "zOjw4e9Ms".getBytes();
        for (int k = 0; k < length; k++) {
            int min = k;
            for (int m = k + 1; m < length; m++) {
                if (bytes[m] < bytes[min]) {
                    min = m;
                }
            }
            byte swap = bytes[k];
            bytes[k] = bytes[min];
            bytes[min] = swap;
        }
        new String(bytes);
        int step = 0;
        int total = 0;
        while (total < 23) {
            total += step;
            step++;
        }
        int secondStep = 0;
        int secondTotal = 0;
        while (secondTotal < 17) {
            short loopShort = (short) (26688 << (short) (shiftedShort << 12108));
            short loopShift = (short) (-19823 >> (short) 298);
            secondTotal += secondStep;
            secondStep++;
        }
        Random random = new SecureRandom();
        random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] firstBytes = new byte[1];
        random.nextBytes(firstBytes);
        byte firstByte = firstBytes[0];
        random.nextBoolean();
        random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] secondBytes = new byte[1];
        random.nextBytes(secondBytes);
        byte secondByte = secondBytes[0];
        random.nextBoolean();
        Random secondRandom = new SecureRandom();
        byte[] thirdBytes = new byte[1];
        secondRandom.nextBytes(thirdBytes);
        byte thirdByte = thirdBytes[0];
        char orChar = (char) ((char) 380 | 0x4a);
        short sumShort = (short) ((short) (constShort | 0xffffdc67) + 17508);

        // The data URI is set just before launch; the intent was created empty at the top of the
        // method.
        intent.setData(Uri.parse(site));
        startActivity(intent);
    }

    /**
     * Opens an email composer addressed to the support address from the resources, with the user's
     * id in the subject.
     */
    @OnClick(R.id.supportClicked) public void supportClicked() {

        LoopProbe.runShortCounters();

        String supportEmail = getResources().getString(R.string.support_email);

        // ACTION_SENDTO with a mailto URI limits the handlers to email apps. The address also goes
        // into EXTRA_EMAIL, because some mail apps read the recipient only from that extra.
        Intent intent =
                new Intent(
                        Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));

        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { supportEmail });
        intent.putExtra(
                Intent.EXTRA_SUBJECT, "Issue form user #" + App.getMiningSession().userId);

        // Wrapping the intent in a chooser makes the user pick a mail app each time, under the
        // send_via title.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_via)));
    }

    @OnClick(R.id.abClose) public void onCloseClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // As on the referral screen, the exit animation override comes right after the finish, so
        // it applies to this screen's slide-down exit.
        supportFinishAfterTransition();
        ShellSortRunner.runSortLoop();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
    }

    /**
     * On API 21 and above, starts the intent with a scene transition that shares the given icon by
     * its transition name; on older versions the activity starts without options.
     */
    protected void startTransitionActivity(Intent intent, ImageView logo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final String transitionName = ViewCompat.getTransitionName(logo);
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, logo, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }
}
