/*
 * Shows one server-provided offer as a feed row and fills it from an OfferModel. The constructor
 * first runs a chain of local numeric routines: SecureRandom draws, a sieve of Atkin, sorts of
 * empty byte arrays, and an MD5-style digest of empty input. Only after that does it call
 * ButterKnife.bind, so the view fields are null until construction ends. bindOffer then sets the
 * title and description, loads the icon with Picasso from the server base URL plus the offer's
 * icon path, and sends row taps to the adapter's ActionListener.
 */
package miner.bitcoin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import miner.bitcoin.R;
import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.OfferModel;

public class CustomAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Used to reach the listener through FeedAdapter.getListener when the row is tapped.
     */
    final FeedAdapter adapter;
    /**
     * The view fields below are filled by ButterKnife.bind at the end of the constructor and stay
     * null before that call.
     */
    @BindView(R.id.flContainerInteraction)
    protected FrameLayout flContainerInteraction;
    @BindView(R.id.installButton)
    protected Button installButton;
    @BindView(R.id.ivIcon)
    protected ImageView ivIcon;
    @BindView(R.id.parent)
    protected ViewGroup parent;
    @BindView(R.id.sponsorred)
    protected TextView sponsorred;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.tvDescr)
    protected TextView tvDescr;

    public CustomAdViewHolder(FeedAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        char seedChar = (char) ((char) 5994 ^ 0x76);
        byte seedByte = (byte) ((byte) 1 * 41);
        int seedInt = (int) 1615331458L;
        short seedShort = (short) ((short) -1 * 22167);
        // Each draw advances the SecureRandom. Only randomInt affects a branch; it decides whether
        // the sieve below runs.
        Random random = new SecureRandom();
        int randomInt = random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] temp_byte_array = new byte[1];
        random.nextBytes(temp_byte_array);
        byte randByte = temp_byte_array[0];
        random.nextBoolean();
        random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] temp_byte_array2 = new byte[1];
        random.nextBytes(temp_byte_array2);
        byte randByte2 = temp_byte_array2[0];
        random.nextBoolean();
        int k = 10;
        // Integer overflow wraps and cancels out, so j is always 20 whatever randomInt is. With j
        // = 20, the test 10 <= 20 sets k = 20 and j = 10.
        int j = randomInt + 20 - randomInt;
        if (j < 0) {
            j = -j;
        }
        if (10 <= j) {
            k = j;
            j = 10;
        }
        // gap starts at 10, and each of the 20 passes subtracts 10 and adds 20 when the result is
        // negative. It alternates 0, 10, 0, ... and ends at 10.
        int gap = k / 2;
        for (int i = 0; i < k; i++) {
            gap -= j;
            if (gap < 0) {
                gap += k;
            }
        }
        // Shifting 0 by any distance gives 0, so this is 90 >>> 0, which is 90.
        char shifted = (char) (90 >>> (char) ((char) 0 >> 65));
        // The sieve runs only for randomInt in 2..10000, which caps the boolean array at 10001
        // entries. Any other value takes the else branch, which draws one more byte and one float.
        if (randomInt >= 2 && randomInt <= 10000) {
            // Sieve of Atkin up to randomInt
            boolean[] sieve = new boolean[randomInt + 1];
            int lim = (int) Math.sqrt(randomInt);
            for (int i = 0; i <= randomInt; i++) {
                sieve[i] = false;
            }
            int sum = 0;
            int step = 0;
            // Adds 0, 1, 2, 3, 4 and stops once sum reaches 10, with step ending at 5.
            while (sum < 8) {
                sum += step;
                step++;
            }
            sieve[2] = true;
            sieve[3] = true;
            // xt and yt accumulate consecutive odd numbers, so they equal xl² and yl². That makes
            // n1 = 4x²+y², n2 = 3x²+y² and n3 = 3x²−y², each tested against its Atkin residue mod
            // 12.
            int xt = 0;
            for (int xl = 1; xl <= lim; xl++) {
                xt += xl * 2 - 1;
                int yt = 0;
                for (int yl = 1; yl <= lim; yl++) {
                    yt = yl * 2 - 1 + yt;
                    int n1 = xt * 4 + yt;
                    if (n1 <= randomInt && (n1 % 12 == 1 || n1 % 12 == 5)) {
                        sieve[n1] = !sieve[n1];
                    }
                    int n2 = n1 - xt;
                    if (n2 <= randomInt && n2 % 12 == 7) {
                        sieve[n2] = !sieve[n2];
                    }
                    int n3 = n2 - yt * 2;
                    // xl > yl keeps 3x²−y² positive, so n3 is never a negative index.
                    if (xl > yl && n3 <= randomInt && n3 % 12 == 11) {
                        sieve[n3] = !sieve[n3];
                    }
                }
            }
            int p;
            // Clears every multiple of p² for each candidate p from 5 up to lim. For p = 5 that is
            // 25, 50, 75 and so on.
            for (p = 5; p <= lim; p++) {
                if (sieve[p]) {
                    int multiple;
                    int square = multiple = p * p;
                    for (; multiple <= randomInt; multiple += square) {
                        sieve[multiple] = false;
                    }
                }
            }
            // After the loop p is lim+1, or 5 when lim < 5. In the latter case the test stops at p
            // != 5 before reading sieve[p], and otherwise lim+1 ≤ randomInt keeps the index in
            // range.
            if (p != 2 && p != 3 && p != 5 && sieve[p] && p % 3 != 0 && p % 5 != 0) {}
        } else {
            Random otherRandom = new SecureRandom();
            byte[] otherBytes = new byte[1];
            otherRandom.nextBytes(otherBytes);
            byte otherByte = otherBytes[0];
            new SecureRandom().nextFloat();
        }
        // The empty string gives len 0. h therefore stays 1, and the shell sort below makes one
        // pass that touches no elements.
        int len = "".length();
        byte[] msg = "".getBytes();
        int h;
        for (h = 1; h < len / 3; h = h * 3 + 1) {}
        // Casting the long to int keeps only its low 32 bits.
        int truncated = (int) 1032601365051825936L;
        int count = 0;
        int inc = 0;
        // count goes 0, 1, 3, 6, 10 and the loop exits on the fifth pass.
        while (count < 9) {
            char mixedChar = (char) ((char) (seedChar ^ 0x67) + 79);
            byte mixedByte = (byte) (-7 >> (byte) -1916928);
            count += inc;
            inc++;
        }
        // shell sort
        for (; h >= 1; h /= 3) {
            for (int outer = h; outer < len; outer++) {
                for (int inner = outer; inner >= h && msg[inner] < msg[inner - h]; inner -= h) {
                    byte temp = msg[inner];
                    msg[inner] = msg[inner - h];
                    msg[inner - h] = temp;
                }
            }
        }
        new ArrayList<>().add("");
        int limit = 10;
        int error = -17;
        // The bound shrinks whenever error is non-negative. Trace: error −17 → −11 → −1 → 13, then
        // −5 with limit 9, then 17, 11 with limit 8, and 13 with limit 7; at i = 7 the loop ends.
        for (int i = 0; i < limit; i++) {
            if (error < 0) {
                error += i * 4 + 6;
            } else {
                error += (i - limit) * 4 + 10;
                limit--;
            }
        }
        new String(msg);
        int len2 = "".length();
        byte[] msg2 = "".getBytes();
        Random random2 = new SecureRandom();
        byte[] temp_byte_array3 = new byte[1];
        random2.nextBytes(temp_byte_array3);
        byte randByte3 = temp_byte_array3[0];
        // insertion sort
        for (int outer = 1; outer < len2; outer++) {
            for (int inner = outer; inner > 0 && msg2[inner] < msg2[inner - 1]; inner--) {
                byte temp = msg2[inner];
                msg2[inner] = msg2[inner - 1];
                msg2[inner - 1] = temp;
            }
        }
        // MD5-style digest of an empty input
        int[] shifts = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
        int[] table = new int[64];
        for (int i = 0; i < 64; i++) {
            // Each entry is floor(|sin(i+1)| · 2^32). The narrowing through long to int keeps the
            // low 32 bits, so values at or above 2^31 become negative ints.
            table[i] = (int) (long) (Math.abs(Math.sin(i + 1)) * 4.294967296E09);
        }
        byte[] input;
        byte[] data = input = "".getBytes();
        int inputLength = input.length;
        // The +8 leaves room for the 8-byte length field. Empty input gives (0+8)>>>6 + 1 = 1
        // block and 64 padding bytes, while 56 bytes of input give 2 blocks.
        int blocks = (inputLength + 8 >>> 6) + 1;
        byte[] padding = new byte[(blocks << 6) - inputLength];
        // The 0x80 byte marks the end of the message inside the padding.
        padding[0] = -128;
        // The message length in bits is written little-endian into the last 8 padding bytes.
        long bitLength = (long) inputLength << 3;
        for (int i = 0; i < 8; i++) {
            padding[padding.length - 8 + i] = (byte) (int) bitLength;
            bitLength >>>= 8;
        }
        int a0 = 1732584193;
        int b0 = -271733879;
        int c0 = -1732584194;
        int d0 = 271733878;
        int[] words = new int[16];
        for (int block = 0; block < blocks; block++) {
            int index = block << 6;
            for (int i = 0; i < 64; i++) {
                // Each new byte enters at the top while the word shifts right by 8. After four
                // bytes the first one sits lowest, which packs the word little-endian. Sign
                // extension of the byte is discarded by the << 24.
                words[i >>> 2] = (index < inputLength ? data[index] : padding[index - inputLength]) << 24 | words[i >>> 2] >>> 8;
                index++;
            }
            int step = 0;
            int aa = a0;
            int dd = d0;
            int cc = c0;
            int bb = b0;
            while (step < 64) {
                // step runs 0..63, so round is always 0..3.
                int round = step >>> 4;
                int f;
                int g;
                switch (round) {
                    case 0:
                        f = bb & cc | ~bb & dd;
                        g = step;
                        break;
                    case 1:
                        f = ~dd & cc | bb & dd;
                        g = step * 5 + 1 & 0xf;
                        break;
                    case 2:
                        f = bb ^ cc ^ dd;
                        g = step * 3 + 5 & 0xf;
                        break;
                    case 3:
                        f = cc ^ (~dd | bb);
                        g = step * 7 & 0xf;
                        break;
                    default:
                        f = 0;
                        g = step;
                        break;
                }
                int sum = f + aa;
                int rotated = Integer.rotateLeft(words[g] + sum + table[step], shifts[round << 2 | step & 3]) + bb;
                step++;
                // The registers rotate as a←d, d←c, c←b, and b takes the new value.
                aa = dd;
                dd = cc;
                cc = bb;
                bb = rotated;
            }
            // Each block's result is added into the running state, which becomes the input to the
            // next block.
            a0 += aa;
            b0 += bb;
            c0 += cc;
            d0 += dd;
        }
        byte[] digest = new byte[16];
        int offset = 0;
        // Emits a0, b0, c0, d0 in that order, each as 4 little-endian bytes, for 16 bytes in
        // total.
        for (int wordIndex = 0; wordIndex < 4; wordIndex++) {
            int word;
            if (wordIndex == 0) {
                word = a0;
            } else if (wordIndex == 1) {
                word = b0;
            } else if (wordIndex == 2) {
                word = c0;
            } else {
                word = d0;
            }
            int byteIndex = 0;
            while (byteIndex < 4) {
                digest[offset] = (byte) word;
                word >>>= 8;
                byteIndex++;
                offset++;
            }
        }
        // Decoding with the platform default charset can change the length. hashLength and
        // hashBytes may therefore differ from the 16 digest bytes.
        String hash = new String(digest);
        int hashLength = hash.length();
        byte[] hashBytes = hash.getBytes();
        int hashGap;
        // Builds the gap sequence 1, 4, 13, … below hashLength/3, then sorts hashBytes with
        // shrinking gaps.
        for (hashGap = 1; hashGap < hashLength / 3; hashGap = hashGap * 3 + 1) {}
        for (; hashGap >= 1; hashGap /= 3) {
            for (int outer = hashGap; outer < hashLength; outer++) {
                for (int inner = outer; inner >= hashGap && hashBytes[inner] < hashBytes[inner - hashGap]; inner -= hashGap) {
                    byte temp = hashBytes[inner];
                    hashBytes[inner] = hashBytes[inner - hashGap];
                    hashBytes[inner - hashGap] = temp;
                }
            }
        }
        new String(hashBytes);
        new String(msg2);
        // Must stay after all the work above, because the view fields are usable only once this
        // bind returns.
        ButterKnife.bind(this, v);
    }

    public void bindOffer(final OfferModel offer) {
        this.title.setText(offer.getTitle());
        this.tvDescr.setText(offer.getDescription());
        // A recycled holder may still have a load pending for an earlier offer, and cancelling it
        // stops that image from landing over the new one.
        Picasso.with(this.ivIcon.getContext()).cancelRequest(this.ivIcon);
        // The URL is the base URL and icon path joined by plain string concatenation.
        Picasso.with(this.ivIcon.getContext()).load(ServerConfig.getInstance().getBaseUrl() + offer.getIconPath()).into(this.ivIcon);
        // Always shows the fixed install label and ignores any text carried by the offer.
        this.installButton.setText(R.string.install);
        // The whole row is the click target. Each rebind replaces the listener, so the captured
        // offer is always the latest one bound.
        this.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedAdapter.getListener(CustomAdViewHolder.this.adapter).onOfferSelected(offer.getLink());
            }
        });
    }
}
