package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.u.securekeys.SecureEnvironment;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

import unnamed.zn;
import unnamed.zp;
import unnamed.zu;

public class LauncherActivity extends AppCompatActivity {
    private Handler handler;
    Runnable runnable;
    private zu mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        // mInterstitialAdMob must be assigned before loadAdmobAd runs, because that method
        // dereferences it.
        mInterstitialAdMob = showAdmobFullAd();
        loadAdmobAd();
        handler = new Handler();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen
    }

    private zu showAdmobFullAd() {
        zu interstitialAd = new zu(this);
        interstitialAd.a(SecureEnvironment.a("admob_inter"));
        interstitialAd.a(new zn() {
            @Override
            public void a() {
                showAdmobInterstitial();
            }

            @Override
            public void a(int errorCode) {
                super.a(errorCode);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LauncherActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                        handler.removeCallbacks(this);
                    }
                };
                handler.postDelayed(runnable, 2 * 1000);
            }

            @Override
            public void b() {

            }

            @Override
            public void c() {
                // The pending 2-second hand-off is cancelled so that StartActivity is not started
                // a second time.
                handler.removeCallbacks(runnable);
                Intent intent = new Intent(LauncherActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        });
        return interstitialAd;
    }

    private void loadAdmobAd() {

        mInterstitialAdMob.a(new zp.a().a());
    }

    /**
     * This acts only when a() returns true. Otherwise the screen stays until another callback
     * fires.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null) {
            if (mInterstitialAdMob.a()) {
                mInterstitialAdMob.b();
                // After b() is called, the delayed runnable is dropped, and c() does the hand-off
                // instead.
                handler.removeCallbacks(runnable);
            }
        }
    }
}
