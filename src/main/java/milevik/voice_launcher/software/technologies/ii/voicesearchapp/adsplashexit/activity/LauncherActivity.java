/*
 * Full-screen splash screen that loads an interstitial as soon as it is created. It moves on to
 * StartActivity when that ad is closed, or two seconds after the ad fails to load. The listener
 * callbacks share the handler and the runnable field. The failure path posts a delayed runnable,
 * and showing or closing the ad removes it, so only one path starts StartActivity.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.u.securekeys.SecureEnvironment;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;

public class LauncherActivity extends AppCompatActivity {
    private Handler handler;
    Runnable runnable;
    private InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        // Despite its name, showAdmobFullAd only builds the ad and attaches the listener. The ad
        // is displayed later, from onAdLoaded. The listener is attached before loadAdmobAd runs.
        mInterstitialAdMob = showAdmobFullAd();
        loadAdmobAd();
        handler = new Handler();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen
    }

    private InterstitialAd showAdmobFullAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(SecureEnvironment.getString("admob_inter"));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAdmobInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A new runnable is built on each failure and stored in the field, so onAdClosed
                // and showAdmobInterstitial remove the one posted last.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LauncherActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                        handler.removeCallbacks(this);
                    }
                };
                // Waits 2 * 1000 = 2000 ms before leaving the splash screen.
                handler.postDelayed(runnable, 2 * 1000);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Removes any pending failure hand-off first, so StartActivity is not started a
                // second time.
                handler.removeCallbacks(runnable);
                Intent intent = new Intent(LauncherActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        });
        return interstitialAd;
    }

    private void loadAdmobAd() {

        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * This acts only when isLoaded() returns true. Otherwise the screen stays until another callback
     * fires.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null) {
            if (mInterstitialAdMob.isLoaded()) {
                mInterstitialAdMob.show();
                // After show() is called, the delayed runnable is dropped, and onAdClosed() does the
                // hand-off instead.
                handler.removeCallbacks(runnable);
            }
        }
    }
}
