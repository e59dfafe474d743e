/*
 * Shows and edits the launcher's settings in the preference file named after the app: the
 * suggestion switch, the quick-start switch and the quick-start target. Each toggle flips its
 * flag, swaps the open or close image and commits at once, so MainActivity sees the new value the
 * next time it reads it. The target picker lists MainActivity.appname, so the stored index is the
 * same grid index MainActivity uses as a request code. Leaving through back or the back button
 * returns RESULT_OK with no data.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;
import milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity.BaseActivity;
import milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.util.MyApplication;

public class SettingPage extends BaseActivity {
    ImageView btnback, setquick;
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    boolean suggestion, quickstart;
    String QuickappTitle;
    TextView btnsuggestion, btnquickstart, btnquickapp, setsugonoff;
    /**
     * Replaced in onCreate by a copy of MainActivity.appname, so its indices match the grid's.
     */
    ArrayList<String> alapp = new ArrayList<>();
    Context cn = this;
    /**
     * Stored quick-start index, 0 by default; it picks the name shown on the picker button.
     */
    int quickapp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_setting_page);
        // init must run first, because the code below uses the views it looks up.
        init();
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        alapp = new ArrayList<>(Arrays.asList(MainActivity.appname));

        prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        edit = prefs.edit();
        quickstart = prefs.getBoolean("quickstart", false);
        quickapp = prefs.getInt("quickapp", 0);
        suggestion = prefs.getBoolean("suggestion", true);

        // With the default index 0, the title is "Quick Start with " followed by the first appname
        // entry.
        QuickappTitle = "Quick Start with " + alapp.get(quickapp);
        btnquickapp.setText(QuickappTitle);
        if (suggestion) {
            setsugonoff.setBackgroundResource(R.mipmap.open);
        } else {
            setsugonoff.setBackgroundResource(R.mipmap.close);
        }
        if (quickstart) {
            setquick.setImageResource(R.mipmap.open);
        } else {
            setquick.setImageResource(R.mipmap.close);
        }

        btnsuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches flip the flag and differ only in the image: close when turning
                // off, open when turning on. commit writes synchronously, so the value is saved
                // before MainActivity reloads it on return.
                if (suggestion) {
                    suggestion = !suggestion;
                    setsugonoff.setBackgroundResource(R.mipmap.close);
                } else {
                    suggestion = !suggestion;
                    setsugonoff.setBackgroundResource(R.mipmap.open);
                }
                edit.putBoolean("suggestion", suggestion);
                edit.commit();
            }
        });
        btnquickstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the suggestion toggle. MainActivity reads quickstart only in
                // onCreate, so a change applies the next time that screen is created.
                if (quickstart) {
                    quickstart = !quickstart;
                    setquick.setImageResource(R.mipmap.close);
                } else {
                    quickstart = !quickstart;
                    setquick.setImageResource(R.mipmap.open);
                }
                edit.putBoolean("quickstart", quickstart);
                edit.commit();
            }
        });
        btnquickapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               final Dialog dialog = new Dialog(cn);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.voice_dialog_list);
                LinearLayout laymain = (LinearLayout) dialog.findViewById(R.id.laymain);
                // The dialog is 614/720 of the width by 913/1280 of the height, so on a 1080 by
                // 1920 screen it is 921 by 1369 pixels.
                FrameLayout.LayoutParams dialogParams = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 614 / 720, getResources().getDisplayMetrics().heightPixels * 913 / 1280);
                laymain.setLayoutParams(dialogParams);

                ImageView btnclose = (ImageView) dialog.findViewById(R.id.btnclose);
                btnclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ListView list = (ListView) dialog.findViewById(R.id.list);
                // Row positions equal appname indices, so the clicked position can be stored
                // directly.
                list.setAdapter(new DialogListAdapter(cn, R.layout.voice_adapter_quickapp, alapp));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        QuickappTitle = "Quick Start with " + alapp.get(position);
                        // Only the stored value and the button title change here; the quickapp
                        // field keeps the value read in onCreate.
                        edit.putInt("quickapp", position);
                        edit.commit();
                        btnquickapp.setText(QuickappTitle);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // MainActivity started this screen with code 222. Finishing with RESULT_OK and no Intent
        // makes it reload language and suggestion, then stop at its null-data check.
        setResult(Activity.RESULT_OK);
        finish();
    }

    void init() {
        btnsuggestion = (TextView) findViewById(R.id.btnsuggestion);
        setsugonoff = (TextView) findViewById(R.id.setsuggestion);
        btnquickstart = (TextView) findViewById(R.id.btnquichstart);
        btnquickapp = (TextView) findViewById(R.id.btnquickstartselection);
        setquick = (ImageView) findViewById(R.id.setquick);
        btnback = (ImageView) findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingPage.this.onBackPressed();
            }
        });
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container1);
        // Loads a native ad into the container just looked up.
        MyApplication.showFBNativeAd1(SettingPage.this, nativeAdContainer);
    }

    private LinearLayout nativeAdContainer;
}
