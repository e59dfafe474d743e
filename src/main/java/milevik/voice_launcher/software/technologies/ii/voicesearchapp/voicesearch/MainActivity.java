/*
 * Runs the voice launcher's main screen, a grid of search targets. Tapping a cell opens the
 * platform speech recognizer with that cell's index as the request code. onActivityResult receives
 * the recognized candidates, optionally lets the user pick one in a dialog, and reuestaftermethod
 * passes the text to the matching SearchMethods call. Two preference files supply the speech
 * language and the suggestion and quick-start switches, and the settings screen and the language
 * picker write them. An interstitial ad is loaded at start, shown from the more and back buttons,
 * and reloaded when closed.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;
import milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.util.MyApplication;
import milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch.Model.ModelApp;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    ImageView btnmore, btnsearch, btnback;
    ArrayList<ModelApp> alallapp = new ArrayList<>();
    Context cn = this;
    String speechData;
    /**
     * share is the "MyPref" file holding the speech language. prefs is the file named after the
     * app, holding suggestion, quickstart and quickapp, which SettingPage also writes.
     */
    SharedPreferences prefs, share;
    SharedPreferences.Editor edit, editor;
    SearchMethods sp;
    /**
     * Cached switch values: suggestion is reloaded when the settings screen returns, while
     * quickstart is read only in onCreate.
     */
    boolean suggestion, quickstart;
    private ImageView langauge;
    LanguageAdapter adapter;
    /**
     * Language tag passed to the recognizer; it is en-US until a choice has been stored.
     */
    private String lang;
    /**
     * Index of en-US in the latest supported-language list, used when no position has been saved.
     */
    int def_pos;
    /**
     * Grid labels. Each entry's index is the request code sent with the recognizer and matched in
     * reuestaftermethod, and SettingPage lists this same array for its quick-start choice, so
     * reordering it changes all three mappings.
     */
    public static String appname[] = {"Mobile App", "Amazon", "Bing", "Contacts"
            , "Drive", "Ebay", "Flipkart", "Google", "Google Image", "News", "Place", "PlayStore"
            , "Translate", "Twitter", "Weather", "Wikipedia", "Yahoo", "Youtube"};
    GridView gridapp;
    /**
     * Icons in the same order as appname; AppListAdapter reads both by the same position.
     */
    int gridicon[] = {R.drawable.my_apps, R.drawable.amazone, R.drawable.bing,
            R.drawable.contact, R.drawable.drive, R.drawable.ebay, R.drawable.flipkart,
            R.drawable.google, R.drawable.images, R.drawable.news, R.drawable.place,
            R.drawable.playstore, R.drawable.translate, R.drawable.twitter, R.drawable.weather,
            R.drawable.wikipedia, R.drawable.yahoo, R.drawable.youtube};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_activity_main);


        MyApplication.showBanner(MainActivity.this, (FrameLayout) findViewById(R.id.adViewMainActivity),1);
        // init must run before the code below, because the button sizing, listeners and grid
        // adapter all use the views it looks up.
        init();

        //////////////////[  MORE BUTTON  ]///////////////////////
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 60 / 720,
                getResources().getDisplayMetrics().heightPixels * 60 / 1280);
        // The more button scales from 60 pixels on a 720 by 1280 design, so on a 1080 by 1920
        // screen it is 90 by 90, pinned right and centred vertically.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnmore.setLayoutParams(layoutParams);

        share = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = share.edit();
        // The language is read before the quick-start launch below, so even that first recognition
        // uses the stored tag.
        lang = share.getString("langval", "en-US");

        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 60 / 720,
                getResources().getDisplayMetrics().heightPixels * 60 / 1280);
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams4.addRule(RelativeLayout.LEFT_OF, R.id.btnmore);
        layoutParams4.setMargins(0, 0, 10, 0);

        prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        edit = prefs.edit();
        suggestion = prefs.getBoolean("suggestion", true);
        quickstart = prefs.getBoolean("quickstart", false);
        sp = new SearchMethods(cn);
        // With quick start on, the recognizer opens at once for the target chosen in SettingPage.
        if (quickstart) {
            speechBox(prefs.getInt("quickapp", 0));
        }

        //for GridView
        for (int i = 0; i < appname.length; i++) {
            // One ModelApp per label, in appname order, so grid positions match appname indices.
            alallapp.add(new ModelApp(appname[i]));
        }
        gridapp.setAdapter(new AppListAdapter(cn, R.layout.voice_adapter_applist, alallapp, gridicon));
        gridapp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position becomes the request code, which ties the returning result to
                // that target.
                speechBox(position);
            }
        });

        btnmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 222 lies outside the grid codes 0..17. It is used only to reload the language and
                // the suggestion switch, and reuestaftermethod ignores it.
                startActivityForResult(new Intent(cn, SettingPage.class), 222);
                // Shows the interstitial only if it has finished loading; otherwise only the
                // settings screen opens.
                showAdmobIntrestitial();
            }
        });
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shortcut for grid index 7, the same code a tap on that cell sends.
                speechBox(7);
            }
        });

        langauge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ordered broadcast with LanguageDetailsChecker as the final receiver asks the
                // recognizer for its languages. That receiver runs after all others have handled
                // the intent, then opens the picker.
                MainActivity.this.sendOrderedBroadcast(
                        new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), null,
                        new LanguageDetailsChecker(), null, Activity.RESULT_OK, null, null);
            }
        });
        // The ad object is created and a first load requested, so an ad may be ready by the first
        // tap on more or back.
        initAdmobInterstitial(this);
        loadAdmobInterstitial();
    }

    /**
     * Opens the speech recognizer in the current language, with the target index as the request
     * code. The recognized text comes back later in onActivityResult under that same code.
     */
    void speechBox(int id) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        startActivityForResult(intent, id);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SettingPage finishes with setResult and no Intent, so for code 222 only this reload runs
        // before the null-data check below returns.
        if (requestCode == 222) {
            lang = share.getString("langval", "en-US");
            suggestion = prefs.getBoolean("suggestion", true);
        }
        // A cancelled recognition also arrives without data and is dropped here.
        if (data == null) {
            return;
        }
        // With suggestions on, every candidate the recognizer returned is listed for the user to
        // pick. With them off, the first candidate, the recognizer's top-ranked one, is used
        // directly.
        if (suggestion) {
            final ArrayList<String> aldata = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            final Dialog dialog = new Dialog(cn);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.voice_dialog_suggetion);
            RelativeLayout laymain = (RelativeLayout) dialog.findViewById(R.id.laymain);
            // The dialog is 614/720 of the width by 723/1280 of the height, each product truncated
            // by integer division. On a 1080 by 1920 screen that is 921 by 1084 pixels.
            FrameLayout.LayoutParams dialogParams = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 614 / 720, getResources().getDisplayMetrics().heightPixels * 723 / 1280);
            laymain.setLayoutParams(dialogParams);

            ImageView btnclose = (ImageView) dialog.findViewById(R.id.btnclose);
            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ListView list = (ListView) dialog.findViewById(R.id.list);
            list.setAdapter(new DialogListAdapter(cn, R.layout.voice_dialog_list, aldata));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // requestCode is captured from the enclosing call, so the picked text goes to
                    // the target that started this recognition.
                    speechData = aldata.get(position);
                    reuestaftermethod(requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ArrayList<String> res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            speechData = res.get(0);
            reuestaftermethod(requestCode);
        }
    }

    /**
     * Routes the chosen text to one SearchMethods call for each grid index from 0 to 17. Any other
     * code, such as 222, falls through with no action.
     */
    void reuestaftermethod(int requestCode) {

        switch (requestCode) {
            case 0:
                sp.getApp(speechData);
                break;
            case 1:
                sp.searchAmazon(speechData);
                break;
            case 2:
                sp.searchBing(speechData);
                break;
            case 3:
                sp.getContact(speechData);
                break;
            case 4:
                sp.searchDrive(speechData);
                break;
            case 5:
                sp.searchEbay(speechData);
                break;
            case 6:
                sp.searchFlipkart(speechData);
                break;
            case 7:
                sp.searchGoogle(speechData);
                break;
            case 8:
                sp.searchImage(speechData);
                break;
            case 9:
                sp.searchNews(speechData);
                break;
            case 10:
                sp.searchPlaces(speechData);
                break;
            case 11:
                sp.searchPlaystore(speechData);
                break;
            case 12:
                sp.searchTranslate(speechData);
                break;
            case 13:
                sp.searchTwitter(speechData);
                break;
            case 14:
                sp.searchWeather(speechData);
                break;
            case 15:
                sp.searchWiki(speechData);
                break;
            case 16:
                sp.searchYahoo(speechData);
                break;
            case 17:
                sp.searchYoutube(speechData);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the views that onCreate uses and wires the back button. That button leaves through
     * onBackPressed, then shows the interstitial if one is loaded.
     */
    void init() {
        gridapp = (GridView) findViewById(R.id.gridview);
        btnmore = (ImageView) findViewById(R.id.btnmore);
        btnsearch = (ImageView) findViewById(R.id.btnsearch);
        langauge = (ImageView) findViewById(R.id.langauge);
        btnback = (ImageView) findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onBackPressed();
                showAdmobIntrestitial();
            }
        });
    }

    /**
     * Builds the language picker from the lists LanguageDetailsChecker has just filled. The
     * checked row is the saved position, or the index of en-US when none was saved.
     */
    public void sel_lang_dialog() {

        // If en-US is missing from the list, def_pos keeps its previous value, which is 0 the
        // first time.
        for (int i = 0; i < LanguageDetailsChecker.supportedLanguages.size(); i++) {

            if (LanguageDetailsChecker.supportedLanguages.get(i).equals("en-US")) {

                def_pos = i;
                break;
            }
        }

        // The saved index points into the list from an earlier query, so it matches the same
        // language only while the recognizer reports the same tags in the same order.
        final int pos = share.getInt("langpos", def_pos);

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sel_lang_pop);
        LinearLayout mainlay = (LinearLayout) dialog.findViewById(R.id.mainlay);
        // The panel scales from a 1080 by 1920 design, so on a 720 by 1280 screen it is 679 by 849
        // pixels.
        mainlay.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1019 / 1080,
                getResources().getDisplayMetrics().heightPixels * 1274 / 1920));

        ListView simpleList = (ListView) dialog.findViewById(R.id.list);
        adapter = new LanguageAdapter(this, LanguageDetailsChecker.supportedLanguagesName, pos);

        simpleList.setAdapter(adapter);
        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice takes effect at once through lang. It is also stored as index, tag
                // and display name taken from the paired lists, and commit writes synchronously
                // before the dialog closes.
                lang = LanguageDetailsChecker.supportedLanguages.get(position);
                editor.putInt("langpos", position);
                editor.putString("langval", LanguageDetailsChecker.supportedLanguages.get(position));
                editor.putString("langname", LanguageDetailsChecker.supportedLanguagesName.get(position));
                editor.commit();
                dialog.cancel();
            }
        });
        // Scrolls so the checked row is visible when the dialog opens.
        simpleList.setSelection(pos);
        dialog.show();
    }


    /**
     * Set in initAdmobInterstitial and null until then; the load and show helpers check for that.
     */
    private InterstitialAd mInterstitialAd;

    // Set up the interstitial ad; a new one is requested whenever it is closed
    private void initAdmobInterstitial(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(SecureEnvironment.getString("admob_inter"));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadAdmobInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

    }

    /**
     * Requests a fresh ad; does nothing before the ad object exists.
     */
    public void loadAdmobInterstitial() {
        if (mInterstitialAd != null)
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the ad only once it has loaded, so callers can call this at any time without waiting.
     */
    public void showAdmobIntrestitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Gets the recognizer's answer to ACTION_GET_LANGUAGE_DETAILS: its supported language tags,
     * which are kept with their display names in the same order, then opens the language dialog.
     * An answer without a list changes nothing.
     */
    class LanguageDetailsChecker extends BroadcastReceiver {
        /**
         * Static and shared between calls. Tags and display names are added in matching order, so
         * index i in one list pairs with index i in the other, and sel_lang_dialog and its click
         * handler rely on that pairing.
         */
        static final List<String> supportedLanguages = new ArrayList<>();
        static final List<String> supportedLanguagesName = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) returns the bundle gathered along the ordered broadcast,
            // creating an empty one if none exists. So tags is null, rather than a crash, when no
            // list was sent.
            List<String> tags = getResultExtras(true).getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
            if (tags == null) {
                return;
            }
            supportedLanguages.clear();
            supportedLanguagesName.clear();
            for (String tag : tags) {
                supportedLanguages.add(tag);
                // Locale.forLanguageTag turns a tag such as en-US into a locale whose display
                // name, in the device's default locale, labels the row.
                supportedLanguagesName.add(Locale.forLanguageTag(tag).getDisplayName());
            }
            sel_lang_dialog();
        }
    }
}
