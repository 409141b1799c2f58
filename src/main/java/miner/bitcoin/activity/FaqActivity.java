/*
 * Shows a full-screen FAQ list and closes it with a slide-down animation. onCreate inflates the
 * layout, binds views, runs a block of local arithmetic (random draws, a Fibonacci table and a
 * 64-round block hash of an empty byte array), then calls loadFaqItems. loadFaqItems tints the
 * header icons and builds one FaqHolder per item from FaqHelper, appending each row to llContent.
 * The close button routes through onBackPressed, so both exits share one finish-and-animate path.
 */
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

        // Must follow setContentView so the bound ids exist in the inflated layout; loadFaqItems
        // later relies on llContent being bound here.
        ButterKnife.bind(this);


        int truncatedInt = (int) -139744771L;
        byte productByte = (byte)((byte)((byte)(-(byte)124 << 0)+ 26)* (byte)-28);
        // Each empty loop adds 0, 1, 2… to total until it reaches its limit; for a limit of 18 it
        // exits after seven passes with total 21. The char expression yields 93.
        for (int total = 0, step = 0; total <18; total += (step++));truncatedInt = (char)(-(char)17 + 110);
        for (int total = 0, step = 0; total <18; total += (step++));        Random random = new SecureRandom();

        // Draws a random int
        int randomInt = random.nextInt();

        // Draws a random float
        float randomFloat = random.nextFloat();

        // Draws a random double
        double randomDouble = random.nextDouble();

        // Draws a random byte
        byte[] randomBytes = new byte[1]; random.nextBytes(randomBytes);
        byte randomByte = randomBytes[0];

        // Draws a random boolean
        boolean randomBoolean = random.nextBoolean();

        // Draws random values again
        int randomIntAgain = random.nextInt();
        float randomFloatAgain = random.nextFloat();
        double randomDoubleAgain = random.nextDouble();
        byte[] randomBytesAgain = new byte[1]; random.nextBytes(randomBytesAgain);
        byte randomByteAgain = randomBytesAgain[0];
        boolean randomBooleanAgain = random.nextBoolean();

        if(randomInt>2 && randomInt<=50){ // Computes the n-th Fibonacci number

            // randomInt must be above 2 so indexes 1 and 2 exist; e.g. randomInt 5 gives a
            // six-slot array and fibonacci[5] is 5.
            int fibonacci[] = new int[randomInt+1];

                fibonacci[1] = 1;
            for (int total = 0, step = 0; total < 10; total += (step++));fibonacci[2] = 1;
            for (int index =3; index<=randomInt;index++){
                fibonacci[index]=fibonacci[index-1]+fibonacci[index-2];
            }
            int fibonacciResult =  fibonacci[randomInt];

        } else {
            double otherDouble = new SecureRandom().nextDouble();
            // The int product overflows short and is truncated to its low 16 bits; 55643 likewise
            // wraps to -9893.
            short product = (short)((short)16897 * (short)27627);
            byte difference = (byte)((byte)-115 - (byte)(randomByte^-79));
            product=(short)55643;
        }

        int shifts[] = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
        byte[] message;

        // Using floating point
        int sineTable[] = new int[64];
        for (int i = 0; i < sineTable.length; ++i)
        {
            // Each entry is the low 32 bits of floor(2^32·|sin(i+1)|); the cast through long keeps
            // values above Integer.MAX_VALUE as negative ints instead of clamping them.
            sineTable[i] = (int) (long) ((1L << 32) * Math.abs(Math.sin(i + 1)));
        }


        message = "".getBytes();
        int origLen = message.length;

        /* Append '1' bit (plus zero padding) */
        int contentLen = (((origLen + 8) >>> 6) + 1) << 6;

        byte[] paddedMessage = new byte[contentLen - origLen];
        paddedMessage[0] = (byte) 0x80;

        /*
         * Append the length in bit (upper 4 bytes are empty)
         */
        long bitLength = 8L * origLen;
        int i;

        // Writes the bit length little-endian into the last 8 padding bytes; for the empty message
        // all eight stay 0.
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
            // Packs four bytes per word little-endian: each step shifts the word right 8 and puts
            // the next byte in the top byte, so the first byte ends lowest. Bytes past origLen
            // come from the padding.
            for (i = 0; i < 16; ++i)
                for (int j = 0, k = offset + (i << 2); j < 4; ++j, ++k)
                    M[i] = M[i] >>> 8 |
                            (k < origLen ? message[k] : paddedMessage[k - origLen]) << 24;

            int A = a0;

            int B = b0;

            int C = c0;

            int D = d0;

            for (i = 0; i < 64; ++i)
            {
                // i>>>4 picks one of four 16-round groups, each with its own bitwise mix of B, C,
                // D and its own order for choosing message word g; the default branch cannot be
                // reached for i under 64.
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

                F += A + sineTable[i] + M[g];

                // Rotation index is group*4 plus i mod 4; e.g. i 17 gives shifts[5], a left rotate
                // by 9.
                g = shifts[i >>> 4 << 2 | i & 3];

                A = D;
                D = C;
                C = B;
                B += F << g | F >>> 32 - g;
            }
            // Each block's result is added to the running state so later blocks build on earlier
            // ones.
            a0 += A;
            b0 += B;
            c0 += C;
            d0 += D;
        }
        byte[] result = new byte[16];
        int j = 0;
        // Emits a0 to d0 in turn, each as four little-endian bytes, giving 16 bytes.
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




        for (int total = 0, step = 0; total <5; total += (step++));
        // Runs after the bind so tinting and adding rows have live views.
        loadFaqItems();
    }

    private void loadFaqItems() {
        AppUtils.setTint(ivFAQ, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.setTint(abClose, App.getAppContext().getResources().getColor(R.color.white));

        MixerUtil.runMixer();

        for (FaqHelper.FaqItem item : FaqHelper.getFaqItems()) {

            // A new holder and view per item; rows appear in the order FaqHelper returns them.
            FaqHolder holder = new FaqHolder(LayoutInflater.from(this).inflate(R.layout.faq_item, null));
            holder.bind(item);

            llContent.addView(holder.itemView);
        }
    }

    /**
     * Shares the back path so the close button and the system back key animate the same way.
     */
    @OnClick(R.id.abClose)
    public void onCloseClicked() {
        onBackPressed();
        SelectionSorter.sortBytes();
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();

        ConstantFolder.foldConstants();

        // Called right after the finish request so the exit uses the slide-down animation instead
        // of the default.
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);

    }

    /**
     * Holds the title and answer views of one inflated FAQ row; itemView is what the activity adds
     * to its container.
     */
    public static class FaqHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDescr)
        public TextView tvDescr;

        protected View itemView;

        public FaqHolder(View itemView) {
            this.itemView = itemView;
            // Binds against itemView rather than an activity, so tvTitle and tvDescr resolve
            // inside this row only.
            ButterKnife.bind(this, itemView);
        }

        public void bind(FaqHelper.FaqItem item) {
            tvTitle.setText(item.question);
            tvDescr.setText(item.answer);

            short xorShort;
            short orShort = (short)((short)-16155 | 0x5158);
            // Java masks int shift distances to five bits, so a count of -1 shifts by 31 and -103
            // on the next line shifts by 25.
            short shiftedShort = (short)-20588 <<(short)-1;
            byte maskedByte = ((byte)((byte)((byte)63 | (byte)0x8b) >> -103) &(byte)42);
            char maskedChar = (char)(64 & 72);
            int unusedInt=10;
            for (int total = 0, step = 0; total <23; total += (step++));            xorShort = (short)((short)((short)orShort ^ 0x734f)- (short)18440);
            // counter goes 10, 0, -10 (raised back to 10), so it alternates between 10 and 0 for
            // the 20 rounds.
            for ( int counter= 10,round = 0;round <20;counter -= 10, round++){
                if (counter < 0) {
                    counter +=20;
                }
            }

            SecureRandom secureRandom = new SecureRandom();
            byte[] randomBytes = new byte[1];
            secureRandom.nextBytes(randomBytes);
            // OR with 111 sets the low four bits, so the shift count's low five bits are 15 or 31
            // depending on the random byte.
            byte value = (byte)(-39 << (byte)(randomBytes[0] | 111));

            for (int total = 0, step = 0; total <14; total += (step++));            Random random = new SecureRandom();
             float randomFloat = random.nextFloat();


            // Shell sort

            int len = "".length();
            byte[] bytes = "".getBytes();
            int gap;
            // Builds the 1, 4, 13, 40… gap sequence up to len/3; with len 40 the gaps used are 13,
            // 4, 1. For an empty array the gap stays 1 and the inner loops do nothing.
            for (gap = 1; gap < len / 3; gap = gap * 3 + 1);
            for (int total = 0, step = 0; total <23; total += (step++));
            for( ; gap >= 1; gap /= 3 )
            {
                for( int i = gap; i < len; i++ )
                {
                    // Gapped insertion: moves bytes[j] back by gap steps while it is smaller than
                    // the element gap positions earlier; the final gap of 1 leaves the array fully
                    // sorted.
                    for( int j = i; j >= gap && bytes[j] < bytes[j-gap]; j -= gap )
                    {
                        byte swap = bytes[j];
                        bytes[j] = bytes[j-gap];
                        bytes[j-gap] = swap;
                    }
                }
            }
            String sorted = new String(bytes);


            byte constantByte = (byte)(123 - (byte)0);

            for (int total = 0, step = 0; total <18; total += (step++));            for (int counter= 10,round = 0;round<20;counter -= 10, round++){
                if (counter< 0) {
                    counter +=20;
                }
            }
            for (int total = 0, step = 0; total <24; total += (step++));                    LoopNoise.runLoops();

        }

    }
}
