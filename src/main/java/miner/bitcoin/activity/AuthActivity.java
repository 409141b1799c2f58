package miner.bitcoin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.w.math.ConstantFolder;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.util.AppUtils;
import miner.bitcoin.util.ConfigManager;

public class AuthActivity extends AppCompatActivity {
    @BindView(R.id.cb_privacy)
    protected CheckBox cbPrivacy;

    public void openUrl(String url) {

        int counter = 0;
        int step = 0;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);

        float firstFloat = 1.2734985E38f;
        float secondFloat = 2.7373753E38f;
        float thirdFloat = 6.3794947E37f;
        float sumFloat = firstFloat + secondFloat * thirdFloat;
        float fourthFloat = 2.7062008E38f;
        float fifthFloat = 1.0008922E38f;
        float productFloat = thirdFloat * fourthFloat * fifthFloat;

        short baseShort = 27645;
        short shiftShort = (short) -10941952;
        short shiftedShort = (short)(baseShort >> shiftShort);
        long firstLong = 1129992860L;
        long secondLong = -491053255L;
        long maskedLong = 0x70349cbL & secondLong + firstLong;

        long thirdLong = -844986657L;
        long maskLong = 0xffffffffee77c158L;
        long shiftedLong = thirdLong << (int)(0x435a529cL | maskLong);


        double firstDouble = 1.3686439E38;
        double secondDouble = 2.356067E38;
        double thirdDouble = 5.2193835E37;
        double fourthDouble = 2.9158672E38;
        double fifthDouble = 2.6263664E38;
        double resultDouble = (double)((firstDouble + secondDouble) * thirdDouble + fourthDouble + fifthDouble);
        char maskedChar = (char)((char)-20 & 0x72);

        if(-545737973L == -1679895818L){
            while (counter < 9) {
                if(8.070125E37f != 2.1696333E38f){
                    int maskedInt = 0x3c9c22db | 1083697300 + counter;
                    long loopShiftedLong = -24042073L << (int)(-1591667309L * maskedLong);
                }
                counter += step;
                step++;
            }
        }else if(1157631143L >= -370321167L){
            while (step < 25) {
                step += counter;
                counter++;
            }
        }else{
            while (step < 21) {
                step += counter;
                counter++;
            }
        }



        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
        ConstantFolder.foldConstants();

    }

    private void setupPrivacyText() {

        short firstShort = -8324;
        short secondShort = (short) 33506;
        short sumShort = (short)((short)secondShort + firstShort);

        float firstFloat = 1.4230371E38f;
        float secondFloat = 3.2665873E37f;
        float thirdFloat = 1.0932818E38f;
        float resultFloat = (float)(firstFloat + secondFloat * thirdFloat);

        short thirdShort = (short) 37197;
        short fourthShort = 15538;
        short maskedShort = (short)(thirdShort & ~fourthShort);

        long factorLong = 1347526320L;
        long baseLong = -1404295993L;
        long maskLong = 0x692c56beL;
        long valueLong = 0x745ea222L;
        long shiftedLong = baseLong << (int)(((valueLong & ~maskLong) + -288854673L) * factorLong);

        char firstChar = 202;
        char secondChar = (char)72;
        char sumChar = (char)(firstChar + secondChar);

        char maskedChar = (char)(0x64 & (char)-34);
        double firstDouble = 1.1611962E38;
        double secondDouble = 2.135514E38;
        double thirdDouble = 5.934592E37;
        double resultDouble = (double)(firstDouble - thirdDouble + secondDouble);


        int firstStep = 0;
        int firstTotal = 0;
        while (firstTotal < 17) {
            float firstLoopFloat = 1.3587286E37f;
            float secondLoopFloat = 2.7890684E37f;
            float thirdLoopFloat = 5.0985166E37f;
            float product = firstLoopFloat + secondLoopFloat * resultFloat;
            float difference = resultFloat - thirdLoopFloat;
            firstTotal += firstStep;
            firstStep++;
        }

        ForegroundColorSpan colorWhiteSpan = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.white));
        ForegroundColorSpan colorPrimarySpan = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.fabcolor));

        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openUrl(App.getAppContext().getResources().getString(R.string.privacy_url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        };
        String privacy = App.getAppContext().getResources().getString(R.string.agree_privacy);
        String privacySuffix = App.getAppContext().getResources().getString(R.string.agree_privacy_suff);
        int length = privacy.length();
        String fullText = privacy + " " + privacySuffix;




        short minuendShort = 2633;
        short subtrahendShort = -26721;
        short diffShort = (short)(minuendShort - subtrahendShort);

        int truncatedInt = (int)67111260L;
        char offsetChar = (char)((char)34 + 112);

        short mixedShort = (short)((short)((short)((short)63 & ~0x3d63) >>> 10036) | 0x1542);

        byte baseByte = -112;
        byte shiftedByte = (byte)(79 >>> (byte)((byte)(baseByte & ~0x43) | 0xffffffe9));


        int value1 = 10;
        int value2 = 10;
        int sum = 0;
        int step = 0;
        while (sum < 20) {
            sum += step;
            step++;
        }

        for (int i = 0; i < 20; ++i) {
            value1 -= value2;
            if (value1 < 0) {
                value1 += 20;
            }
        }

        Random random = new SecureRandom();
        byte[] randomBytes = new byte[1];
        random.nextBytes(randomBytes);
        byte randomByte = randomBytes[0];
        int secondTotal = 0;
        int secondStep = 0;
        while (secondTotal < 25) {
            secondTotal += secondStep;
            secondStep++;
        }

        List<String> objects = new ArrayList<>();
        objects.add("Hello world");

        random = new SecureRandom();
        double randomDouble = random.nextDouble();


        int low = 0;
        int high = 10;
        int counter1 = -17;
        for (; low < high; low++) {
            if (counter1 < 0)
                counter1 += low * 4 + 6;
            else {
                counter1 += (low - high) * 4 + 10;
                high -= 1;
            }
        }
        if (low == high) {
            int innerTotal = 0;
            int innerStep = 0;
            while (innerTotal < 5) {
                innerTotal += innerStep;
                innerStep++;
            }
        }

        for (int counter2 = 1; counter2 > 0; counter2 >>= 1) {
        }

        Spannable spannable = new SpannableString(fullText);

        spannable.setSpan(colorWhiteSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(clickable, length, fullText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorPrimarySpan, length, fullText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        cbPrivacy.setText(spannable);
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT); // prevent TextView change background when highlight
        cbPrivacy.setChecked(true);
    }

    @OnClick(R.id.btn_agree)
    public void btnAgreeClicked() {
        if (cbPrivacy.isChecked()) {
            byte firstByte = 17;
            byte shiftByte = 55;
            byte shiftedByte = (byte)(firstByte >>> shiftByte);
            char baseChar = 4968;
            char offsetChar = 67;
            char sumChar = (char)(baseChar + offsetChar);

            short baseShort = -29234;
            short xorShort = (short)(baseShort ^ 0xfffff856);
            char maskedChar = (char)((char)(sumChar & 0x64) | 0x43);
            short orShort = (short)((short)(xorShort | 0x59d0) | 0x640d);

            short firstFactor = 3022;
            short secondFactor = 11907;
            short productShort = (short)((short)(xorShort * firstFactor) * secondFactor);

            String text = "";
            int length = text.length();
            byte[] bytes = text.getBytes();
            int gap = 1;
            while(gap < (int)(length / 3)) {
                gap = 3 * gap + 1;
            }
            Random random = new SecureRandom();
            float randomFloat = random.nextFloat();
            int total = 0;
            int step = 0;
            while(total < 7){
                total += step;
                step += 1;
            }
            while (gap >= 1) {
                for (int j = gap; j < length; j++) {
                    for (int k = j; k >= gap && bytes[k] < bytes[k - gap]; k = k - gap) {
                        byte temp = bytes[k];
                        bytes[k] = bytes[k - gap];
                        bytes[k - gap] = temp;
                    }
                }
                gap = gap/3;
            }

            byte orByte = (byte)((byte)-1734 | 0x3e);
            int truncatedInt = (int)35184372086546L;
            char shiftedChar = (char)(108 << (char)(sumChar >>> 102));
            short mixedShort = (short)((short)(productShort << -30374) ^ 0x9f7);

            String sorted = new String(bytes);

            random = new SecureRandom();
            boolean randomBoolean = random.nextBoolean();

            App.getMiningSession().privacyAgree = true;
            App.setMiningSession(App.getMiningSession());
            ConfigManager.getInstance().onPrivacyAccepted();

            Intent intent = new Intent(AuthActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, "Please, agree with Privacy Policy!", Toast.LENGTH_LONG).show();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.auth_activity);
        ButterKnife.bind(this);

        cbPrivacy.setButtonDrawable(AppUtils.getCheckBoxDrawable());
        cbPrivacy.setChecked(true);
        setupPrivacyText();
    }
}
