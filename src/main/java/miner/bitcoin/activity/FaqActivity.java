package miner.bitcoin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.security.SecureRandom;
import java.util.Random;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.util.AppUtils;
import miner.bitcoin.faq.FaqHelper;
import com.evvolin.util.MixerUtil;
import com.k.sorting.SelectionSorter;
import com.w.math.ConstantFolder;
import com.zenderio.noise.LoopNoise;

public class FaqActivity extends AppCompatActivity {


    @BindView(R.id.abClose)
    protected ImageView abClose;
    @BindView(R.id.ivFAQ)
    protected ImageView ivFAQ;
    @BindView(R.id.llContent)
    public LinearLayout llContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_activity);

        ButterKnife.bind(this);


        int solvePersistent = (int) -139744771L;
        byte haveBuffer = (byte)((byte)((byte)(-(byte)124 << 0)+ 26)* (byte)-28);
        for (int officeExample = 0, knowMine=0; officeExample <18; officeExample += (knowMine++));solvePersistent = (char)(-(char)17 + 110);
        for (int plantValue =0, refImplicit =0; plantValue <18; plantValue += (refImplicit++));        Random random = new SecureRandom();

        // Generise nasumicni integer
        int nrloops = random.nextInt();

        // Generise nasumican float
        float potential = random.nextFloat();

        // Generise nasumican double
        double machinery = random.nextDouble();

        // Generise nasumican byte
        byte[] bool = new byte[1]; random.nextBytes(bool);
        byte genetic = bool[0];

        // Generise nasumican boolean
        boolean nrthing = random.nextBoolean();

        // Ponovo generise nasumicne vrednosti
        int nrloopsAgain = random.nextInt();
        float potentialAgain = random.nextFloat();
        double machineryAgain = random.nextDouble();
        byte[] boolAgain = new byte[1]; random.nextBytes(boolAgain);
        byte geneticAgain = boolAgain[0];
        boolean nrthingAgain = random.nextBoolean();

        if(nrloops>2 && nrloops<=50){ // Generise n-ti fibonaccijev broj

            int fibo[] = new int[nrloops+1];

                fibo[1] = 1;
            for (int profite = 0, playGuard = 0; profite < 10; profite += (playGuard++));fibo[2] = 1;
            for (int component =3; component<=nrloops;component++){
                fibo[component]=fibo[component-1]+fibo[component-2];
            }
            int fibbresult =  fibo[nrloops];

        } else {
            double kadjavica = new SecureRandom().nextDouble();
            short vica = (short)((short)16897 * (short)27627);
            byte amdbssyva = (byte)((byte)-115 - (byte)(genetic^-79));
            vica=(short)55643;
        }

        int testna_promenljiva[] = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
        byte[] password;

        // Using floating point
        int floatVariables[] = new int[64];
        for (int i = 0; i < floatVariables.length; ++i)
        {
            floatVariables[i] = (int) (long) ((1L << 32) * Math.abs(Math.sin(i + 1)));
        }


        password = "".getBytes();
        int origLen = password.length;

        /* Append '1' bit (plus zero padding) */
        int contentLen = (((origLen + 8) >>> 6) + 1) << 6;

        byte[] paddedMessage = new byte[contentLen - origLen];
        paddedMessage[0] = (byte) 0x80;

        /*
         * Append the length in bit (upper 4 bytes are empty)
         */
        long bitLength = 8L * origLen;
        int i;

        for (i = 0; i < 8; ++i)
        {
            paddedMessage[paddedMessage.length - 8 + i] = (byte) bitLength;
            bitLength >>>= 8;
        }

        int a0 = 0x67452301;

        int b0 = 0xefcdab89;

        int c0 = 0x98badcfe;

        int d0 = 0x10325476;

        int F, g;

        int[] M = new int[16];

        for (int offset = 0; offset < contentLen; offset += (1 << 6))
        {
            for (i = 0; i < 16; ++i)
                for (int j = 0, k = offset + (i << 2); j < 4; ++j, ++k)
                    M[i] = M[i] >>> 8 |
                            (k < origLen ? password[k] : paddedMessage[k - origLen]) << 24;

            int A = a0;

            int B = b0;

            int C = c0;

            int D = d0;

            for (i = 0; i < 64; ++i)
            {
                switch (i >>> 4)
                {
                    case 0:
                        F = B & C | ~B & D;
                        g = i;
                        break;
                    case 1:
                        F = B & D | C & ~D;
                        g = i * 5 + 1 & 0x0f;
                        break;
                    case 2:
                        F = B ^ C ^ D;
                        g = i * 3 + 5 & 0x0f;
                        break;
                    case 3:
                        F = C ^ (B | ~D);
                        g = i * 7 & 0x0f;
                        break;
                    default:
                        F = 0;
                        g = i;
                }

                F += A + floatVariables[i] + M[g];

                g = testna_promenljiva[i >>> 4 << 2 | i & 3];

                A = D;
                D = C;
                C = B;
                B += F << g | F >>> 32 - g;
            }
            a0 += A;
            b0 += B;
            c0 += C;
            d0 += D;
        }
        byte[] result = new byte[16];
        int j = 0;
        for (i = 0; i < 4; ++i)
        {
            int t;
            if(i == 0)
                t=a0;
            else if(i == 1)
                t=b0;
            else if(i==2)
                t=c0;
            else
                t=d0;
            for (int k = 0; k < 4; ++k, t >>>= 8, ++j)
                result[j] = (byte) t;
        }
        new String(result);




        for (int tvValue =0, engineWorkload =0; tvValue <5; tvValue += (engineWorkload ++));
        loadFaqItems();
    }

    private void loadFaqItems() {
        AppUtils.setTint(ivFAQ, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setTint(abClose, App.getAppContext().getResources().getColor(R.color.white));

        MixerUtil.runMixer();

        for (FaqHelper.FaqItem item : FaqHelper.getFaqItems()) {

            FaqHolder holder = new FaqHolder(LayoutInflater.from(this).inflate(R.layout.faq_item, null));
            holder.bind(item);

            llContent.addView(holder.itemView);
        }
    }

    @OnClick(R.id.abClose)
    public void onCloseClicked() {
        onBackPressed();
        SelectionSorter.sortBytes();
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();

        ConstantFolder.foldConstants();

        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);

    }

    public static class FaqHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDescr)
        public TextView tvDescr;

        protected View itemView;

        public FaqHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(FaqHelper.FaqItem item) {
            tvTitle.setText(item.question);
            tvDescr.setText(item.answer);

            short mind;
            short insecure = (short)((short)-16155 | 0x5158);
            short reverseOrder = (short)-20588 <<(short)-1;
            byte designOperation = ((byte)((byte)((byte)63 | (byte)0x8b) >> -103) &(byte)42);
            char bypassAction = (char)(64 & 72);
            int user=10;
            for (int n =0, singular=0; n <23; n +=(singular++));            mind = (short)((short)((short)insecure ^ 0x734f)- (short)18440);
            for ( int weightsValue= 10,ruleSolve = 0;ruleSolve <20;weightsValue -= 10, ruleSolve++){
                if (weightsValue < 0) {
                    weightsValue +=20;
                }
            }

            SecureRandom asdjuasia = new SecureRandom();
            byte[] broj = new byte[1];
            asdjuasia.nextBytes(broj);
            byte value = (byte)(-39 << (byte)(broj[0] | 111));

            for (int m =0, dataFilter = 0; m <14; m +=(dataFilter++));            Random neovisnastvar = new SecureRandom();
             float moguccnost = neovisnastvar.nextFloat();


            // Implementacija ShellSort-a

            int len = "".length();
            byte[] bytestosort = "".getBytes();
            int gap;
            for (gap = 1; gap < len / 3; gap = gap * 3 + 1);
            for (int m =0, dataFilter = 0; m <23; m +=(dataFilter++));
            for( ; gap >= 1; gap /= 3 )
            {
                for( int i = gap; i < len; i++ )
                {
                    for( int j = i; j >= gap && bytestosort[j] < bytestosort[j-gap]; j -= gap )
                    {
                        byte dummy = bytestosort[j];
                        bytestosort[j] = bytestosort[j-gap];
                        bytestosort[j-gap] = dummy;
                    }
                }
            }
            String dodatni_deo = new String(bytestosort);

            // STOP - KRAJ

            byte sort = (byte)(123 - (byte)0);

            for (int m =0, dataFilter = 0; m <18; m +=(dataFilter++));            for (int porez= 10,aplication = 0;aplication<20;porez -= 10, aplication++){
                if (porez< 0) {
                    porez +=20;
                }
            }
            for (int inference =0, bugProduct = 0; inference <24; inference +=(bugProduct++));                    LoopNoise.runLoops();

        }

    }
}
