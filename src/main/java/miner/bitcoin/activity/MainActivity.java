package miner.bitcoin.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.l.digest.Md5Digest;
import com.w.math.ConstantFolder;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.evvolin.util.MixerUtil;
import com.gardetec.noise.ArithmeticNoise;
import com.k.sorting.SelectionSorter;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.adapter.FeedAdapter;
import miner.bitcoin.ads.AdLauncher;
import miner.bitcoin.ads.AdLoader;
import miner.bitcoin.ads.AdOrchestrator;
import miner.bitcoin.dialog.MigrateToOtherAppDialog;
import miner.bitcoin.event.BalanceEvent;
import miner.bitcoin.event.MiningStartedEvent;
import miner.bitcoin.event.MiningStoppedEvent;
import miner.bitcoin.receiver.NetworkStateReceiver;
import miner.bitcoin.rest.response.PriceResponse;
import miner.bitcoin.service.ForegroundService;
import miner.bitcoin.settings.AppSettings;
import miner.bitcoin.util.AdViewLoader;
import miner.bitcoin.util.AppConstants;
import miner.bitcoin.util.AppUtils;
import miner.bitcoin.util.RateDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import serverconfig.great.app.serverconfig.core.ConfigFetcher;
import serverconfig.great.app.serverconfig.core.ConfigStore;
import serverconfig.great.app.serverconfig.core.ServerConfig;
import serverconfig.great.app.serverconfig.model.OfferModel;

public class MainActivity extends BaseActivity implements FeedAdapter.ActionListener, NetworkStateReceiver.NetworkListener {
    @BindView(R.id.abSettings)
    public ImageView abSettings;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.ivAnimated)
    public ImageView ivAnimated;
    @BindView(R.id.ivStartStop)
    public ImageView ivStartStop;
    @BindView(R.id.llNoInet)
    protected ViewGroup llNoInet;
    private Drawable playIcon;
    private Drawable pauseIcon;
    private Random random = new Random();
    private ForegroundService service;
    private NetworkStateReceiver networkReceiver;
    private FeedAdapter feedAdapter;
    @BindView(R.id.tvBalance)
    protected TextView tvBalance;
    @BindView(R.id.tvMiningLeftTime)
    protected TextView tvMiningLeftTime;
    private boolean serviceBound = false;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((ForegroundService.LocalBinder) binder).getService();
            serviceBound = true;
            updateMiningState(service.isRunning());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBound = false;
        }
    };

    static void setService(MainActivity activity, ForegroundService service) {
        activity.service = service;
    }

    static ForegroundService getService(MainActivity activity) {
        return activity.service;
    }

    static void setServiceBound(MainActivity activity, boolean bound) {
        activity.serviceBound = bound;
    }

    static void setMiningState(MainActivity activity, boolean running) {
        activity.updateMiningState(running);
    }

    @Override
    public void onNetworkConnected() {
        float sumFloat = 5.780628E36F + 3.2001302E38F;
        double productDouble = 1.8334688E36 * 2.1886509E38 + 3.0954326E38 + 4.739798E37;
        short shiftedShort = (short) (5020 << (short) 3041280);
        char maskedChar = (char) ((char) 0 | 0x73);
        float mixedFloat = 5.780628E36F - 1.4063187E38F + 2.6498534E38F;
        byte maskedByte = (byte) (~0x18 & (byte) -4161536);
        long shiftedLong = 2118165397L >> -273465901;
        int step = 0;
        int total = 0;
        while (total < 22) {
            total += step;
            step++;
        }
        char diffChar = (char) (103 - (char) 7);
        long maskedLong = -1638526216L >>> (int) (shiftedLong & ~0x3ac94c9fL);
        int count = 0;
        int increment = 0;
        while (count < 23) {
            if (!(3.3315945E38 <= 3.0690744E38)) {
                long productLong = -1126623634L * (maskedLong << -1528100388);
                float scaledFloat = 2.5993547E38F - 1.4097908E38F * sumFloat;
                short diffShort = (short) (15036 - (short) -8752);
            }
            count += increment;
            increment++;
        }
        setNoInternetVisible(false);
    }

    @OnClick(R.id.ivStartStop)
    public void onStartStopClicked() {
        long shiftedLong = 1494295321L >> (int) -1189380335L;
        char sumChar = (char) ((char) 186 + 90);
        char shiftedChar = (char) (88 >>> (char) (sumChar - 90));
        byte shiftedByte = (byte) (-15 << (byte) -32);
        char maskedChar = (char) ((char) ((char) ((char) 7 | 0x64) >>> 106) | 0x65);
        short maskedShort = (short) ((short) -8194 & 0x4579);
        int step = 0;
        int total = 0;
        while (total < 5) {
            total += step;
            step++;
        }
        new ArrayList<>().add("Hello world");
        int limit = 10;
        int offset = -17;
        int index;
        for (index = 0; index < limit; index++) {
            if (offset < 0) {
                offset += index * 4 + 6;
            } else {
                offset += (index - limit) * 4 + 10;
                limit--;
            }
        }
        if (index == limit) {
            int innerStep = 0;
            int innerTotal = 0;
            while (innerTotal < 6) {
                innerTotal += innerStep;
                innerStep++;
            }
        }
        int count = 0;
        int increment = 0;
        while (count < 17) {
            count += increment;
            increment++;
        }
        new ArrayList<>().add("Hello world");
        int secondOffset = -17;
        int secondLimit = 10;
        int secondIndex;
        for (secondIndex = 0; secondIndex < secondLimit; secondIndex++) {
            if (secondOffset < 0) {
                secondOffset += secondIndex * 4 + 6;
            } else {
                secondOffset += (secondIndex - secondLimit) * 4 + 10;
                secondLimit--;
            }
        }
        if (secondIndex == secondLimit) {
            short diffShort = (short) (4703 - (short) (maskedShort & ~0x4208));
            char diffChar = (char) (116 - (char) (shiftedChar | 0x79));
            char xorChar = (char) ((char) ((char) (95 >> (char) (sumChar + 69)) << 111) ^ 0x42);
            int maskedInt = (int) (0x19c03a9bL | shiftedLong);
            byte productByte = (byte) ((byte) 8 * -87);
        }
        ConstantFolder.foldConstants();
        if (this.service != null) {
            if (this.service.isRunning()) {
                App.getAppContext().startService(ForegroundService.createActionIntent("lsd_stop_mining"));
            } else {
                Log.d("", "save time : " + AppUtils.currentTimeMillis());
                App.getMiningSession().timeLastRestart = AppUtils.currentTimeMillis();
                App.setMiningSession(App.getMiningSession());
                App.getAppContext().startService(ForegroundService.createActionIntent("lsd_start_mining"));
            }
        } else {
            Toast.makeText(this, "Please, try again later, internal error", Toast.LENGTH_LONG).show();
        }
    }

    private void setNoInternetVisible(boolean offline) {
        if (offline) {
            char shiftedChar = (char) (84 >> (char) 0);
            short sumShort = (short) ((short) 24246 + 2953);
            short mixedShort = (short) (31513
                    - (short) ((short) ((short) ((short) (29747 - (short) -354) | 0x5ea6) ^ 0x1e0f) - 25376));
            byte diffByte = (byte) (-47 - (byte) 140);
            short shiftedShort = (short) (19140 >> (short) 540601764);
            int step = 0;
            int total = 0;
            while (total < 20) {
                total += step;
                step++;
            }
            short maskedShort = (short) (28342 >> (short) (mixedShort & 0x69c4));
            char xorChar = (char) (shiftedChar ^ 0x5f);
            char constantChar = (char) ((char) 110 ^ 0x4f);
            this.llNoInet.setVisibility(View.VISIBLE);
        } else {
            this.llNoInet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkDisconnected() {
        int start = 0;
        short shiftedShort = (short) (6607 << (short) -25056);
        byte diffByte = (byte) (-111 - (byte) 0);
        long shiftedLong = -775800688L >> (int) -1514302544543744L;
        short diffShort = (short) (19583 - (short) (shiftedShort | 0xffffc81a));
        char constantChar = (char) 109;
        byte shiftedByte = (byte) (-86 << (byte) 28);
        int count = 0;
        int increment = 0;
        while (count < 20) {
            count += increment;
            increment++;
        }
        int halving = 888;
        char maskedChar = (char) ((char) 0 & 0x59);
        char orChar = (char) ((char) 0 | 0x6a);
        short xorShort = (short) (-32056 >> (short) (diffShort ^ 0xffffb695));
        int secondCount = 0;
        int secondIncrement = 0;
        while (secondCount < 7) {
            secondCount += secondIncrement;
            secondIncrement++;
        }
        int truncatedInt = (int) -810678693L;
        short rightShifted = (short) (shiftedShort >> -8248);
        for (; halving > 0; halving >>= 1) {
        }
        byte constantByte = (byte) (70 >> (byte) 64);
        int length = "".length();
        byte[] bytes = "".getBytes();
        for (; start < length; start++) {
            int smallest = start;
            for (int j = start + 1; j < length; j++) {
                if (bytes[j] < bytes[smallest]) {
                    smallest = j;
                }
            }
            byte swap = bytes[start];
            bytes[start] = bytes[smallest];
            bytes[smallest] = swap;
        }
        new String(bytes);
        setNoInternetVisible(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int remainder = 10;
        int sortIndex = 1;
        int round = 0;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppUtils.tintIcon(this.abSettings, App.getAppContext().getResources().getColor(R.color.white));
        AdLauncher.launch(this);
        byte maskedByte = (byte) ((byte) 32 | 0x18);
        char shiftedChar = (char) ((char) ((char) (109 - (char) 80) << 75) + 90);
        byte sumByte = (byte) ((byte) 0 + 86);
        byte shiftedByte = (byte) (123 << (byte) 13);
        int step = 0;
        int total = 0;
        while (total < 17) {
            short loopShort = (short) (-25705 >> (short) 33280);
            int truncatedInt = (int) -536030269356583973L;
            total += step;
            step++;
        }
        int length = "".length();
        byte[] bytes = "".getBytes();
        int gap;
        for (gap = 1; gap < length / 3; gap = gap * 3 + 1) {
        }
        for (; gap >= 1; gap /= 3) {
            for (int i = gap; i < length; i++) {
                for (int j = i; j >= gap && bytes[j] < bytes[j - gap]; j -= gap) {
                    byte swap = bytes[j];
                    bytes[j] = bytes[j - gap];
                    bytes[j - gap] = swap;
                }
            }
        }
        int innerStep = 0;
        int innerTotal = 0;
        while (innerTotal < 7) {
            innerTotal += innerStep;
            innerStep++;
        }
        new String(bytes);
        startNetworkMonitoring();
        String appName = getString(R.string.app_name);
        ServerConfig.init(this, "4.0", appName);
        short shiftedShort = (short) (-6088 << (short) 1544);
        char xorChar = (char) ((char) 77 ^ 0x79);
        new SecureRandom().nextFloat();
        byte mixedByte = (byte) ((byte) ((byte) ((byte) 125 & 0x7d) - 92) | 0x60);
        for (; round < 20; round++) {
            remainder -= 10;
            if (remainder < 0) {
                remainder += 20;
            }
        }
        int secondLength = "".length();
        byte[] secondBytes = "".getBytes();
        for (int i = 1; i < secondLength; i++) {
            for (int j = i; j > 0 && secondBytes[j] < secondBytes[j - 1]; j--) {
                byte swap = secondBytes[j];
                secondBytes[j] = secondBytes[j - 1];
                secondBytes[j - 1] = swap;
            }
        }
        new String(secondBytes);
        int thirdLength = "".length();
        byte[] thirdBytes = "".getBytes();
        for (; sortIndex < thirdLength; sortIndex++) {
            for (int j = sortIndex; j > 0 && thirdBytes[j] < thirdBytes[j - 1]; j--) {
                byte swap = thirdBytes[j];
                thirdBytes[j] = thirdBytes[j - 1];
                thirdBytes[j - 1] = swap;
            }
        }
        new String(thirdBytes);
        updateCourses();
        ArithmeticNoise.runChecks();
        showMigrateDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        short sumShort = (short) (18580 - (short) -7024);
        char maskedChar = (char) ((char) -10 & 0x78);
        char diffChar = (char) (102 - (char) 69);
        short shiftedShort = (short) (21618 << (short) 268435456);
        long shiftedLong = -1803077514L >>> (int) -396686045L;
        int count = 0;
        int increment = 0;
        while (count < 11) {
            count += increment;
            increment++;
        }
        int secondCount = 0;
        int secondIncrement = 0;
        while (secondCount < 7) {
            short orShort = (short) (shiftedShort | 0x198);
            byte xorByte = (byte) ((byte) -45 ^ 0x42);
            int maskedInt = (int) (0x3ba3d274L & shiftedLong);
            secondCount += secondIncrement;
            secondIncrement++;
        }
        int length = "".length();
        byte[] bytes = "".getBytes();
        for (int i = 0; i < length; i++) {
            int smallest = i;
            for (int j = i + 1; j < length; j++) {
                if (bytes[j] < bytes[smallest]) {
                    smallest = j;
                }
            }
            byte swap = bytes[i];
            bytes[i] = bytes[smallest];
            bytes[smallest] = swap;
        }
        new String(bytes);
        int remainder = 10;
        for (int i = 0; i < 20; i++) {
            remainder -= 10;
            if (remainder < 0) {
                remainder += 20;
            }
        }
        new SecureRandom().nextDouble();
        new SecureRandom().nextBoolean();
        byte orByte = (byte) ((byte) 0 | 0x51);
        short mixedShort = (short) ((short) ((short) -16077 + 22393) >>> -5793);
        // MD5 over an empty message
        int[] shifts = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
        int[] table = new int[64];
        for (int i = 0; i < 64; i++) {
            table[i] = (int) (long) (Math.abs(Math.sin(i + 1)) * 4.294967296E09);
        }
        byte[] message = "".getBytes();
        int messageLength = message.length;
        int blockCount = (messageLength + 8 >>> 6) + 1;
        byte[] padding = new byte[(blockCount << 6) - messageLength];
        padding[0] = -128;
        long bitLength = (long) messageLength << 3;
        for (int i = 0; i < 8; i++) {
            padding[padding.length - 8 + i] = (byte) (int) bitLength;
            bitLength >>>= 8;
        }
        int h0 = 1732584193;
        int h1 = -271733879;
        int h2 = -1732584194;
        int h3 = 271733878;
        int[] words = new int[16];
        for (int block = 0; block < blockCount; block++) {
            int wordIndex = 0;
            int byteIndex = block << 6;
            while (wordIndex < 64) {
                words[wordIndex >>> 2] = (byteIndex < messageLength ? message[byteIndex] : padding[byteIndex - messageLength]) << 24 | words[wordIndex >>> 2] >>> 8;
                wordIndex++;
                byteIndex++;
            }
            int step = 0;
            int stateA = h0;
            int stateD = h3;
            int stateC = h2;
            int stateB = h1;
            while (step < 64) {
                int stage = step >>> 4;
                int mixed;
                int wordSelector;
                switch (stage) {
                    case 0:
                        mixed = stateB & stateC | ~stateB & stateD;
                        wordSelector = step;
                        break;
                    case 1:
                        mixed = ~stateD & stateC | stateB & stateD;
                        wordSelector = step * 5 + 1 & 0xf;
                        break;
                    case 2:
                        mixed = stateB ^ stateC ^ stateD;
                        wordSelector = step * 3 + 5 & 0xf;
                        break;
                    case 3:
                        mixed = stateC ^ (~stateD | stateB);
                        wordSelector = step * 7 & 0xf;
                        break;
                    default:
                        mixed = 0;
                        wordSelector = step;
                        break;
                }
                int sum = mixed + stateA;
                int rotated = Integer.rotateLeft(words[wordSelector] + sum + table[step], shifts[stage << 2 | step & 3]) + stateB;
                step++;
                stateA = stateD;
                stateD = stateC;
                stateC = stateB;
                stateB = rotated;
            }
            h0 += stateA;
            h1 += stateB;
            h2 += stateC;
            h3 += stateD;
        }
        byte[] digest = new byte[16];
        int offset = 0;
        for (int part = 0; part < 4; part++) {
            int value;
            if (part == 0) {
                value = h0;
            } else if (part == 1) {
                value = h1;
            } else if (part == 2) {
                value = h2;
            } else {
                value = h3;
            }
            int k = 0;
            while (k < 4) {
                digest[offset] = (byte) value;
                value >>>= 8;
                k++;
                offset++;
            }
        }
        new String(digest);
        int thirdCount = 0;
        int thirdIncrement = 0;
        while (thirdCount < 8) {
            thirdCount += thirdIncrement;
            thirdIncrement++;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.networkReceiver);
    }

    private void setupViews() {
        final List<FeedAdapter.FeedItem> items = new ArrayList<>();
        FeedAdapter.FeedItem planItem = new FeedAdapter.FeedItem();
        planItem.isPlan = true;
        items.add(planItem);
        for (OfferModel offer : serverconfig.great.app.serverconfig.ServerConfig.getOfferModels()) {
            FeedAdapter.FeedItem offerItem = new FeedAdapter.FeedItem();
            offerItem.offer = offer;
            items.add(offerItem);
        }
        this.feedAdapter = new FeedAdapter(items, this);
        RecyclerView rvFeed = findViewById(R.id.rvFeed);
        rvFeed.setLayoutManager(new LinearLayoutManager(this));
        rvFeed.setAdapter(this.feedAdapter);
        AdLoader.loadAd(this, new AdLoader.AdLoadListener() {
            @Override
            public void onAdLoaded(NativeAdDetails nativeAd) {
                FeedAdapter.FeedItem adItem = new FeedAdapter.FeedItem();
                adItem.nativeAd = nativeAd;
                items.add(adItem);
                feedAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    private void startNetworkMonitoring() {
        boolean showOffline = true;
        setupViews();
        AdViewLoader.loadWithRetry(this.adView);
        char productChar = (char) ((char) 0 * 103);
        short sumShort = (short) ((short) 14344 + 18627);
        byte mixedByte = (byte) ((byte) ((byte) ((byte) -15 * 93) * 71) & ~0x69);
        int step = 0;
        int total = 0;
        while (total < 9) {
            total += step;
            step++;
        }
        int length = "".length();
        byte[] bytes = "".getBytes();
        int gap;
        for (gap = 1; gap < length / 3; gap = gap * 3 + 1) {
        }
        int secondStep = 0;
        int secondTotal = 0;
        while (secondTotal < 13) {
            secondTotal += secondStep;
            secondStep++;
        }
        for (; gap >= 1; gap /= 3) {
            for (int i = gap; i < length; i++) {
                for (int j = i; j >= gap && bytes[j] < bytes[j - gap]; j -= gap) {
                    byte swap = bytes[j];
                    bytes[j] = bytes[j - gap];
                    bytes[j - gap] = swap;
                }
            }
        }
        int thirdStep = 0;
        int thirdTotal = 0;
        while (thirdTotal < 6) {
            thirdTotal += thirdStep;
            thirdStep++;
        }
        new String(bytes);
        ConfigFetcher.fetch();
        if (!App.getMiningSession().demoPremium) {
            RateDialogHelper.showRateDialog(this);
        }
        this.playIcon = getResources().getDrawable(R.drawable.baseline_play_arrow_white_36);
        this.pauseIcon = getResources().getDrawable(R.drawable.baseline_pause_white_36);
        Md5Digest.hashMessage();
        this.networkReceiver = new NetworkStateReceiver();
        this.networkReceiver.setListener(this);
        char orChar = (char) ((char) 0 | 0x4c);
        byte diffByte = (byte) (-105 - (byte) 0);
        byte secondDiffByte = (byte) (23 - (byte) (diffByte + 81));
        char shiftedChar = (char) (75 << (char) (orChar | 0x74));
        short maskedShort = (short) ((short) 2156 & 0x7e14);
        int fourthStep = 0;
        int fourthTotal = 0;
        while (fourthTotal < 13) {
            fourthTotal += fourthStep;
            fourthStep++;
        }
        short shiftedShort = (short) (4683 >>> (short) -775344276);
        char maskedChar = (char) ((char) (shiftedChar & 0x66) | 0x5f);
        int fifthStep = 0;
        int fifthTotal = 0;
        while (fifthTotal < 14) {
            fifthTotal += fifthStep;
            fifthStep++;
        }
        int secondLength = "".length();
        byte[] secondBytes = "".getBytes();
        int sixthStep = 0;
        int sixthTotal = 0;
        while (sixthTotal < 10) {
            sixthTotal += sixthStep;
            sixthStep++;
        }
        for (int i = 1; i < secondLength; i++) {
            for (int j = i; j > 0 && secondBytes[j] < secondBytes[j - 1]; j--) {
                byte swap = secondBytes[j];
                secondBytes[j] = secondBytes[j - 1];
                secondBytes[j - 1] = swap;
            }
        }
        int count = 0;
        int increment = 0;
        while (count < 24) {
            char loopChar = (char) (83 << (char) (orChar & 0x59));
            char zeroChar = (char) ((char) 0 * 88);
            byte loopByte = (byte) ((byte) (diffByte | 0xffffff80) | 0xffffff90);
            short loopShort = (short) ((short) (maskedShort | 0x348b) | 0xffffb0f3);
            count += increment;
            increment++;
        }
        new String(secondBytes);
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setNoInternetVisible(AppUtils.isNetworkAvailable(this) ? false : showOffline);
    }

    @Override
    public void onOfferSelected(String pkg) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    private void showMigrateDialog() {
        if (System.currentTimeMillis() - ConfigStore.getInstance().getMigrationTime() > 0L && !App.getMiningSession().migrated && App.getMiningSession().migrateCounter < 16 && this.random.nextInt(2) == 0) {
            MigrateToOtherAppDialog.Listener invitationListener = new MigrateToOtherAppDialog.Listener() {
                @Override
                public void onDismissed() {
                }

                @Override
                public void onInstallRequested(String packageName) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    App.getMiningSession().addBalance(AppConstants.offerBonus * 1000.0d);
                    App.setMiningSession(App.getMiningSession());
                }
            };
            MigrateToOtherAppDialog.show(this, invitationListener);
            App.getMiningSession().migrateCounter++;
            App.setMiningSession(App.getMiningSession());
        }
    }

    // Fetches the BTC price and refreshes the balance on success
    private void updateCourses() {
        Call<PriceResponse> call = App.getApiClient().getService().getPrice("", "");
        Log.d("TTTY", "updateCourses");
        call.enqueue(new Callback<PriceResponse>() {
            @Override
            public void onResponse(Call<PriceResponse> call, Response<PriceResponse> response) {
                if (response.isSuccessful()) {
                    PriceResponse responseBody = response.body();
                    Log.d("TTTY", "responseBody : " + responseBody.BTC.USD);
                    AppSettings appSettings = App.getMiningSession();
                    appSettings.priceBtcUsd = responseBody.BTC.USD;
                    MixerUtil.runMixer();
                    char zeroChar = (char) 0;
                    char shiftedChar = (char) (75 >> (char) (zeroChar | 0x65));
                    short shiftedShort = (short) (6703 >>> (short) 0);
                    char constantChar = (char) (69 >>> (char) 34);
                    char maskedChar = (char) ((char) (zeroChar - 108) & 0x46);
                    byte maskedByte = (byte) ((byte) -23296 & 0x5c);
                    short secondShiftedShort = (short) (5585 >>> (short) -248033852);
                    short orShort = (short) ((short) 0 | 0xffffebd8);
                    new SecureRandom().nextInt();
                    char orChar = (char) ((char) (zeroChar & 0x6a) | 0x67);
                    byte productByte = (byte) ((byte) 331776 * -98);
                    int truncatedInt = (int) -947515789L;
                    int step = 0;
                    int total = 0;
                    while (total < 21) {
                        total += step;
                        step++;
                    }
                    int secondStep = 0;
                    int secondTotal = 0;
                    while (secondTotal < 16) {
                        secondTotal += secondStep;
                        secondStep++;
                    }
                    int thirdStep = 0;
                    int thirdTotal = 0;
                    while (thirdTotal < 23) {
                        int loopInt = (int) -233423786L;
                        byte loopByte = (byte) (116 >>> (byte) (maskedByte & 0x50));
                        thirdTotal += thirdStep;
                        thirdStep++;
                    }
                    App.setMiningSession(appSettings);
                    refreshBalance();
                }
            }

            @Override
            public void onFailure(Call<PriceResponse> call, Throwable t) {
                Log.d("TTTY", "responseBody : " + t.toString());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BalanceEvent event) {
        refreshBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStartedEvent event) {
        updateMiningState(true);
        refreshBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStoppedEvent event) {
        updateMiningState(false);
        refreshBalance();
    }

    private void updateMiningState(boolean running) {
        if (running) {
            this.tvMiningLeftTime.setText(R.string.miner_is_running);
            this.ivStartStop.setImageDrawable(this.pauseIcon);
            ((AnimationDrawable) this.ivAnimated.getDrawable()).start();
        } else {
            this.tvMiningLeftTime.setText(R.string.miner_is_stopped);
            this.ivStartStop.setImageDrawable(this.playIcon);
            ((AnimationDrawable) this.ivAnimated.getDrawable()).stop();
        }
        refreshBalance();
    }

    private void refreshBalance() {
        float balance = App.getMiningSession().balance;
        this.tvBalance.setText(AppUtils.formatBalance(balance) + "" + AppUtils.formatBalance(App.getMiningSession().getBalanceUsd()) + "");
    }

    @Override
    public void openPlans() {
        Intent intent = new Intent(this, PlanActivity.class);
        startActivityForResult(intent, 324);
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    @OnClick(R.id.ivShare)
    public void onShareClicked() {
        SelectionSorter.sortBytes();
        AppUtils.shareApp(this, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        Intent intent = new Intent(this, ForegroundService.class);
        bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);
        if (this.service != null) {
            updateMiningState(this.service.isRunning());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unbindService(this.serviceConnection);
        this.serviceBound = false;
        if (this.service != null) {
            updateMiningState(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 324 && resultCode == RESULT_OK) {
            onPlanResult();
        }
    }

    private void onPlanResult() {
        this.feedAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.abSettings)
    public void onSettingsClicked() {
        Intent settingsScreenIntent = new Intent(this, SettingsActivity.class);
        startActivityWithTransition(settingsScreenIntent, this.abSettings);
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
        AdOrchestrator.showAdmobAd();
    }
}
