/*
 * Drives MainActivity's voice search with Robolectric. A tap on a grid cell or a button starts the
 * speech recognizer for a result, and the test answers with phrases. It then checks the search
 * intent that the activity starts, the suggestion dialog, or the toast. The suggestion and
 * quick-start switches live in preferences named after app_name, and the language lives in MyPref.
 * Several tests write these and rebuild the activity so that the new values are read. Other tests
 * count InterstitialAd "load " log lines to follow the interstitial.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Each test starts from a freshly set-up activity with its posted work run, so one
        // interstitial load has already happened.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("ads.nofill");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a grid cell and returns the recognizer's intent that it started. */
    private ShadowActivity.IntentForResult tapCell(int position) {
        GridView grid = activity.findViewById(R.id.gridview);
        // The position doubles as the item id, and no child view is needed for the click.
        grid.performItemClick(null, position, position);
        // The intent is removed as it is returned, so each tap's request is read only once.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void answer(ShadowActivity.IntentForResult request, String... phrases) {
        // The phrases go into EXTRA_RESULTS in the given order, and with suggestions off the first
        // one is searched.
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrases)));
        // receiveResult delivers the data to onActivityResult with the request code that was used
        // to start this intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** The activity that the app started last, unless that was the recognizer. */
    private Intent lastStarted() {
        Intent last = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity also returns intents started for a result, so a recognizer intent
        // is turned into null here.
        return last == null || RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(last.getAction()) ? null : last;
    }

    private void suggestionsOff() {
        // commit writes at once, so the activity rebuilt on the next line reads suggestion as
        // false. The old activity is simply dropped.
        activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putBoolean("suggestion", false).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void gridTapRecognizesAndSearchesTheChosenSuggestion() {
        ShadowActivity.IntentForResult request = tapCell(1);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("en-US", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The request code equals the tapped position, and en-US is sent while no language is
        // stored.
        assertEquals(1, request.requestCode);

        answer(request, "red shoes", "bed shoes");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list);
        // With suggestions on, the default here, each phrase becomes one dialog row, so row 1
        // holds the second phrase.
        assertEquals(2, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.setappnamequick);
        assertEquals("bed shoes", row.getText().toString());
        list.performItemClick(null, 1, 1);

        // Choosing a row searches that phrase with its space encoded as %20, and the dialog
        // closes.
        assertEquals("https://www.amazon.com/s?k=bed%20shoes", lastStarted().getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void withSuggestionsOffTheFirstPhraseIsSearchedAtOnce() {
        suggestionsOff();
        // Cell 15 searches "moon" at once, and the second phrase is ignored.
        answer(tapCell(15), "moon", "noon");
        assertEquals("https://en.wikipedia.org/w/index.php?search=moon", lastStarted().getDataString());
    }

    @Test
    public void aCancelledRecognitionDoesNothing() {
        ShadowActivity.IntentForResult request = tapCell(7);
        // A cancelled result with no data shows no dialog and starts nothing.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(lastStarted());
    }

    @Test
    public void micButtonSearchesGoogle() {
        suggestionsOff();
        activity.findViewById(R.id.btnsearch).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The mic button uses request code 7, and with suggestions off it searches the phrase on
        // Google.
        assertEquals(7, request.requestCode);
        answer(request, "cats");
        assertEquals("https://www.google.com/search?q=cats", lastStarted().getDataString());
    }

    @Test
    public void everyWebTargetOpensItsOwnSearchForTheSpokenText() {
        suggestionsOff();
        // Each entry is a fragment expected in the search URL for that grid position. Positions 0
        // and 3 are null because they launch an app or a contact, which have their own tests.
        String[] marks = {null, "amazon.", "bing.", null, "drive.google.", "ebay.", "flipkart.", "www.google.com/search?q=",
                "tbm=isch", "news.google.", "geo:", "play.google.", "translate.google.", "twitter.", "weather",
                "wikipedia.", "yahoo.", "youtube."};
        Set<String> seen = new HashSet<>();
        for (int position = 0; position < marks.length; position++) {
            if (marks[position] == null) {
                continue;
            }
            answer(tapCell(position), "new york");
            Intent search = lastStarted();
            assertEquals(Intent.ACTION_VIEW, search.getAction());
            // The URL is the assertion message, so a failure shows which search was wrong.
            assertTrue(search.getDataString(), search.getDataString().contains(marks[position]));
            assertTrue(search.getDataString(), search.getDataString().endsWith("new%20york"));
            // seen.add returns false on a repeat, so no two cells may open the same URL.
            assertTrue(seen.add(search.getDataString()));
        }
    }

    @Test
    public void mobileAppLaunchesTheInstalledAppWithThatLabel() {
        suggestionsOff();
        ActivityInfo info = new ActivityInfo();
        info.packageName = "org.example.calc";
        info.name = "org.example.calc.Main";
        info.nonLocalizedLabel = "Calculator";
        // The activity and its MAIN/LAUNCHER filter make an app labelled Calculator launchable
        // through the shadow package manager.
        shadowOf(activity.getPackageManager()).addOrUpdateActivity(info);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName(info.packageName, info.name), launcher);

        answer(tapCell(0), "calculator");
        // The spoken lowercase "calculator" finds the label "Calculator", so the label match
        // ignores case.
        assertEquals(new ComponentName("org.example.calc", "org.example.calc.Main"), lastStarted().getComponent());

        answer(tapCell(0), "spreadsheet");
        assertNull(lastStarted());
        // A name with no matching app starts nothing and shows a toast with the spoken name.
        assertEquals("No app named spreadsheet", ShadowToast.getTextOfLatestToast());
    }

    /** The contacts provider, holding one contact, Ada Lovelace, with id 42. */
    public static class Contacts extends ContentProvider {
        /**
         * These fields are static, so the test can read the last query's selection and arguments
         * after the activity queried through the resolver.
         */
        static String[] lastArgs;
        static String lastSelection;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            lastSelection = selection;
            lastArgs = selectionArgs;
            MatrixCursor cursor = new MatrixCursor(projection);
            // A case-insensitive match lets a lowercase spoken name find the contact, and any
            // other name gives an empty cursor.
            if (selectionArgs[0].equalsIgnoreCase("Ada Lovelace")) {
                // The row holds one value, so MatrixCursor accepts it only if the activity's
                // projection has exactly one column.
                cursor.addRow(new Object[]{42L});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void contactsOpensTheContactWithThatName() {
        suggestionsOff();
        // Registering under com.android.contacts makes the activity's contacts query reach this
        // provider.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");

        answer(tapCell(3), "ada lovelace");
        assertEquals("content://com.android.contacts/contacts/42", lastStarted().getDataString());
        assertEquals("ada lovelace", Contacts.lastArgs[0]);
        // The spoken name reaches the provider only as a selection argument, never inside the
        // selection text.
        assertTrue(!Contacts.lastSelection.contains("ada"));

        answer(tapCell(3), "Bob");
        assertNull(lastStarted());
        // An empty cursor starts nothing and shows a toast with the name as spoken.
        assertEquals("No contact named Bob", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the language request as the recognizer does, with its tags in the result extras. */
    private void recognizerAnswers(final String... tags) {
        // setResultExtras only reaches the sender when the broadcast is ordered, which is how the
        // answer gets back to the activity.
        BroadcastReceiver recognizer = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = new Bundle();
                // With no tags, the extras have no supported-languages list at all, which is the
                // case aLanguageAnswerWithoutAListOpensNothing covers.
                if (tags.length > 0) {
                    extras.putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, new ArrayList<>(Arrays.asList(tags)));
                }
                setResultExtras(extras);
            }
        };
        RuntimeEnvironment.getApplication().registerReceiver(recognizer,
                new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), Context.RECEIVER_EXPORTED);
    }

    @Test
    public void languageChoiceIsStoredAndCarriedByTheNextRecognition() {
        recognizerAnswers("de-DE", "en-US", "fr-FR");
        activity.findViewById(R.id.langauge).performClick();
        // Idling lets the broadcast reach the receiver and its answer come back before the dialog
        // is looked up.
        idle();

        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        // Row 2 shows fr-FR by its display name.
        assertEquals("French (France)", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.txt_lang)).getText().toString());
        ImageView mark = list.getAdapter().getView(1, null, list).findViewById(R.id.img_sel);
        // Row 1, en-US, carries the selected mark while no language is stored.
        assertEquals(R.mipmap.radio_on, shadowOf(mark.getDrawable()).getCreatedFromResId());

        list.performItemClick(null, 2, 2);
        assertEquals("fr-FR", activity.getSharedPreferences("MyPref", 0).getString("langval", null));
        assertEquals("French (France)", activity.getSharedPreferences("MyPref", 0).getString("langname", null));
        // Picking row 2 stores the tag, the display name and the position in MyPref.
        assertEquals(2, activity.getSharedPreferences("MyPref", 0).getInt("langpos", -1));
        // The next recognition, from any cell, carries the stored tag.
        assertEquals("fr-FR", tapCell(4).intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void aLanguageAnswerWithoutAListOpensNothing() {
        recognizerAnswers();
        activity.findViewById(R.id.langauge).performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreOpensSettingsAndTheirReturnReloadsTheLanguageAndSuggestionSwitch() {
        activity.findViewById(R.id.btnmore).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingPage.class.getName(), settings.intent.getComponent().getClassName());
        // More starts SettingPage for a result with request code 222.
        assertEquals(222, settings.requestCode);

        activity.getSharedPreferences("MyPref", 0).edit().putString("langval", "hi-IN").commit();
        activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putBoolean("suggestion", false).commit();
        // The preferences are written before the result arrives, standing for what the settings
        // screen saves, and RESULT_OK makes the activity read them again.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult request = tapCell(2);
        assertEquals("hi-IN", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        answer(request, "tea", "sea");
        assertNull(ShadowDialog.getLatestDialog());
        // With suggestions now off, no dialog appears and cell 2 searches the first phrase on
        // Bing.
        assertEquals("https://www.bing.com/search?q=tea", lastStarted().getDataString());
    }

    @Test
    public void quickStartOpensTheRecognizerForTheStoredTarget() {
        activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("quickstart", true).putInt("quickapp", 5).commit();
        // With quickstart on, creating the activity starts the recognizer at once, using the
        // stored quickapp value as the request code.
        MainActivity quick = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(quick).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(5, request.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
    }

    private static int interstitialLoads() {
        int loads = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            // Only messages that start with "load " are counted, and other lines under the tag are
            // skipped.
            loads += item.msg.startsWith("load ") ? 1 : 0;
        }
        return loads;
    }

    @Test
    public void theInterstitialShowsOnMoreAndBackAndItsCloseLoadsTheNext() {
        assertEquals(1, interstitialLoads());
        activity.findViewById(R.id.btnmore).performClick();
        idle();
        // Each tap of more or back raises the count by one, because the interstitial is shown and
        // the next one is loaded.
        assertEquals(2, interstitialLoads());

        activity.findViewById(R.id.btnback).performClick();
        idle();
        assertEquals(3, interstitialLoads());
        // Back also finishes the activity after its interstitial.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnloadedInterstitialIsNotShown() {
        System.setProperty("ads.nofill", "true");
        MainActivity unfilled = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        int loads = interstitialLoads();
        unfilled.findViewById(R.id.btnmore).performClick();
        idle();
        // With nothing loaded, more shows no interstitial, so no further load is logged.
        assertEquals(loads, interstitialLoads());
    }
}
