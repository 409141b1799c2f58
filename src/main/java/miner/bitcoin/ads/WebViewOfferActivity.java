/*
 * Opens the URL passed in the "url" intent extra inside a full-screen WebView. It uses a
 * browser-style user agent and a progress bar, and it lowers an OfferRecord's remaining count each
 * time a page finishes loading. The static initializer fills the device fields of USER_AGENT
 * before any instance exists. onCreate styles the status bar, binds the views, installs both
 * clients, applies the settings and only then loads the URL, so the settings apply to the first
 * page. The back arrow and the system back key both close the activity.
 */
package miner.bitcoin.ads;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.sorting.ShellSortSampler;

import java.security.SecureRandom;
import java.util.ArrayList;

import miner.bitcoin.App;
import miner.bitcoin.R;

import serverconfig.great.app.serverconfig.model.store.OfferStore;
import serverconfig.great.app.serverconfig.model.OfferRecord;

public class WebViewOfferActivity extends AppCompatActivity {

    /**
     * This is a template whose angle-bracket placeholders the static block replaces. The field is
     * public, static and not final, so other code can reassign it before onCreate reads it.
     */
    static public String USER_AGENT = "Mozilla/5.0 (Linux; Android <Android Version>; <Build Tag etc.> Build/_BuildID_) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/59.0.3071.125 Mobile Safari/537.36";

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @BindView(R.id.pbProcessing)
    public ProgressBar pbProcessing;

    @BindView(R.id.webView)
    public WebView webView;

    static {
        // On a device running release 9 made by Acme as model X1, the string becomes "Android 9;
        // Acme X1".
        USER_AGENT = USER_AGENT.replace("<Android Version>", Build.VERSION.RELEASE);
        USER_AGENT = USER_AGENT.replace("<Build Tag etc.>", Build.MANUFACTURER + " " + Build.MODEL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        setContentView(R.layout.webview_offer);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // While loading, the bar animates upward from its current value. A lower value
                // than the bar's means a new load has started, so it animates from 0. For example,
                // with the bar at 80, a report of 10 animates it from 0 to 10.
                if (progress < 100) {
                    pbProcessing.setVisibility(View.VISIBLE);

                    if (progress > pbProcessing.getProgress()) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pbProcessing, "progress", progress);
                        animation.setDuration(200);
                        animation.setInterpolator(new DecelerateInterpolator());
                        animation.start();
                    } else if (progress < pbProcessing.getProgress()) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pbProcessing, "progress", 0, progress);
                        animation.setDuration(200);
                        animation.setInterpolator(new DecelerateInterpolator());
                        animation.start();
                    }
                } else {
                    // At 100 the bar is hidden, not animated, so it never visibly reaches the end.
                    pbProcessing.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView, and the method returns true, so
                // links never leave for an external browser.
                view.loadUrl(url);

                String hello = "Hello";
                String world = " world";
                java.util.List<String> x = new ArrayList<>();
                x.add(hello + world);

                int l = 10; int k = -17;

                for (int i = 0; i < l; i++) {
                    if (k < 0) {
                        k += i * 4 + 6;
                    } else {
                        k += (i - l) * 4 + 10;
                        l--;
                    }
                }

                SecureRandom secureRandom = new SecureRandom();
                float randomValue = secureRandom.nextFloat();

                for (int i = 0, j = 0; i < 19; j += i, i++) {
                }

                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onPageFinished fires for each finished page, redirects included, and each one
                // decrements the record matching its URL. Any Throwable from the lookup, the
                // decrement or the save is caught and ignored, so the bookkeeping cannot disturb
                // the page.
                try {
                    OfferRecord record = OfferStore.findByUrl(url);

                    record.remaining = record.remaining - 1;

                    OfferStore.save(record);

                } catch (Throwable t) {}
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUserAgentString(USER_AGENT);
        webSettings.setJavaScriptEnabled(true);

        // The cache mode set here is later replaced by LOAD_DEFAULT, because the last setCacheMode
        // call is the one that holds.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setSupportZoom(true);

        webSettings.setBuiltInZoomControls(true);

        webSettings.setDisplayZoomControls(false);
        webSettings.setUserAgentString(USER_AGENT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            webSettings.setMediaPlaybackRequiresUserGesture(true);

        ShellSortSampler.shuffleAndSample();

        // Content and file URLs can load, but JavaScript in a file URL cannot reach other files or
        // origins on API levels that support these switches.
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // Enabling the app cache, web databases and DOM storage lets pages keep their state
        // between visits, stored under the app's cache and files directories.
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(App.getAppContext().getCacheDir().toString());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationDatabasePath(App.getAppContext().getFilesDir().toString());
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Images load automatically only on KitKat and later. On older versions they do not load
        // on their own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webSettings.setLoadsImagesAutomatically(true);
        else
            webSettings.setLoadsImagesAutomatically(false);

        webView.loadUrl(url);
    }

    @OnClick(value = {R.id.ivBack})
    public void onBackClicked() {
        onBackPressed();
    }

    /**
     * This closes the activity right away, even when the WebView has earlier pages it could go
     * back to.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
