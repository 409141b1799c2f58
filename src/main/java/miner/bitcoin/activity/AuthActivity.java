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

        int counter3 = 0;
        int tempVar8 = 0;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);

        float yz2 = 1.2734985E38f;
        float value_2 = 2.7373753E38f;
        float a3 = 6.3794947E37f;
        float yz5 = yz2 + value_2 * a3;
        float value_5 = 2.7062008E38f;
        float b3 = 1.0008922E38f;
        float a5 = a3 * value_5 * b3;

        short a7 = 27645;
        short b6 = (short) -10941952;
        short numberExp7 = (short)(a7 >> b6);
        long yz7 = 1129992860L;
        long value_7 = -491053255L;
        long numberExp5 = 0x70349cbL & value_7 + yz7;

        long value_3 = -844986657L;
        long number5 = 0xffffffffee77c158L;
        long numberExp3 = value_3 << (int)(0x435a529cL | number5);


        double a1 = 1.3686439E38;
        double b1 = 2.356067E38;
        double c1 = 5.2193835E37;
        double d1 = 2.9158672E38;
        double e1 = 2.6263664E38;
        double numberExp = (double)((a1 + b1) * c1 + d1 + e1);
        char date4 = (char)((char)-20 & 0x72);

        if(-545737973L == -1679895818L){
            while (counter3 < 9) {
                if(8.070125E37f != 2.1696333E38f){
                    int numberExp8 = 0x3c9c22db | 1083697300 + counter3;
                    long numberExp6 = -24042073L << (int)(-1591667309L * numberExp5);
                }
                counter3 += tempVar8;
                tempVar8++;
            }
        }else if(1157631143L >= -370321167L){
            while (tempVar8 < 25) {
                tempVar8 += counter3;
                counter3++;
            }
        }else{
            while (tempVar8 < 21) {
                tempVar8 += counter3;
                counter3++;
            }
        }



        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
        ConstantFolder.foldConstants();

    }

    private void setupPrivacyText() {

        short yz1 = -8324;
        short value_1 = (short) 33506;
        short b = (short)((short)value_1 + yz1);

        float yz2 = 1.4230371E38f;
        float value_2 = 3.2665873E37f;
        float regular = 1.0932818E38f;
        float a2 = (float)(yz2 + value_2 * regular);

        short yz3 = (short) 37197;
        short value_3 = 15538;
        short numberExp = (short)(yz3 & ~value_3);

        long yz5 = 1347526320L;
        long value_5 = -1404295993L;
        long date = 0x692c56beL;
        long number = 0x745ea222L;
        long a5 = value_5 << (int)(((number & ~date) + -288854673L) * yz5);

        char yz6 = 202;
        char b6 = (char)72;
        char a6 = (char)(yz6 + b6);

        char numberExp4 = (char)(0x64 & (char)-34);
        double yz = 1.1611962E38;
        double value_ = 2.135514E38;
        double b1 = 5.934592E37;
        double numberExp2 = (double)(yz - b1 + value_);


        int tempVar1 = 0;
        int tempVar2 = 0;
        while (tempVar2 < 17) {
            float date1 = 1.3587286E37f;
            float value_4 = 2.7890684E37f;
            float a = 5.0985166E37f;
            float product = date1 + value_4 * a2;
            float difference = a2 - a;
            tempVar2 += tempVar1;
            tempVar1++;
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




        short k7 = 2633;
        short value_7 = -26721;
        short n = (short)(k7 - value_7);

        int y = (int)67111260L;
        char e = (char)((char)34 + 112);

        short value_10 = (short)((short)((short)((short)63 & ~0x3d63) >>> 10036) | 0x1542);

        byte value_9 = -112;
        byte g = (byte)(79 >>> (byte)((byte)(value_9 & ~0x43) | 0xffffffe9));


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
        byte[] something = new byte[1];
        random.nextBytes(something);
        byte randomByte = something[0];
        int tempC3 = 0;
        int number_1 = 0;
        while (tempC3 < 25) {
            tempC3 += number_1;
            number_1++;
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
            int tempC = 0;
            int number_2 = 0;
            while (tempC < 5) {
                tempC += number_2;
                number_2++;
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
            byte a1 = 17;
            byte b2 = 55;
            byte data = (byte)(a1 >>> b2);
            char yz = 4968;
            char value_2 = 67;
            char numberExp3 = (char)(yz + value_2);

            short yz2 = -29234;
            short numberExp5 = (short)(yz2 ^ 0xfffff856);
            char x = (char)((char)(numberExp3 & 0x64) | 0x43);
            short numberExp4 = (short)((short)(numberExp5 | 0x59d0) | 0x640d);

            short a7 = 3022;
            short b7 = 11907;
            short numberExp = (short)((short)(numberExp5 * a7) * b7);

            String paragraph = "";
            int length = paragraph.length();
            byte[] letterB = paragraph.getBytes();
            int gapNumber = 1;
            while(gapNumber < (int)(length / 3)) {
                gapNumber = 3 * gapNumber + 1;
            }
            Random random = new SecureRandom();
            float randomFloat = random.nextFloat();
            int date9 = 0;
            int number6 = 0;
            while(date9 < 7){
                date9 += number6;
                number6 += 1;
            }
            while (gapNumber >= 1) {
                for (int j = gapNumber; j < length; j++) {
                    for (int t1 = j; t1 >= gapNumber && letterB[t1] < letterB[t1 - gapNumber]; t1 = t1 - gapNumber) {
                        byte temp = letterB[t1];
                        letterB[t1] = letterB[t1 - gapNumber];
                        letterB[t1 - gapNumber] = temp;
                    }
                }
                gapNumber = gapNumber/3;
            }

            byte m = (byte)((byte)-1734 | 0x3e);
            int number_6 = (int)35184372086546L;
            char tempCD = (char)(108 << (char)(numberExp3 >>> 102));
            short tempS = (short)((short)(numberExp << -30374) ^ 0x9f7);

            String story = new String(letterB);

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
