package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

/**
 * The searches behind the grid, each given the spoken text. The web searches open the site's own
 * search for that text; the app and contact searches look the name up on the device.
 */
public class SearchMethods {
    Context cn;

    public SearchMethods(Context cn) {
        this.cn = cn;
    }

    /**
     * Opens the url with the spoken text, URL-encoded, appended.
     */
    void open(String url, String spoken) {
        cn.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + Uri.encode(spoken))));
    }

    /**
     * Launches the installed app whose launcher label is the spoken name, case aside.
     */
    public void getApp(String spoken) {
        PackageManager pm = cn.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            if (info.loadLabel(pm).toString().equalsIgnoreCase(spoken)) {
                cn.startActivity(new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        Toast.makeText(cn, "No app named " + spoken, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the contact whose name is the spoken name. LIKE without wildcards matches the whole
     * name, case aside.
     */
    public void getContact(String spoken) {
        Cursor cursor = cn.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID},
                ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?", new String[]{spoken}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                cn.startActivity(new Intent(Intent.ACTION_VIEW,
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(0))));
                return;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Toast.makeText(cn, "No contact named " + spoken, Toast.LENGTH_SHORT).show();
    }

    public void searchAmazon(String spoken) {
        open("https://www.amazon.com/s?k=", spoken);
    }

    public void searchBing(String spoken) {
        open("https://www.bing.com/search?q=", spoken);
    }

    public void searchDrive(String spoken) {
        open("https://drive.google.com/drive/search?q=", spoken);
    }

    public void searchEbay(String spoken) {
        open("https://www.ebay.com/sch/i.html?_nkw=", spoken);
    }

    public void searchFlipkart(String spoken) {
        open("https://www.flipkart.com/search?q=", spoken);
    }

    public void searchGoogle(String spoken) {
        open("https://www.google.com/search?q=", spoken);
    }

    public void searchImage(String spoken) {
        open("https://www.google.com/search?tbm=isch&q=", spoken);
    }

    public void searchNews(String spoken) {
        open("https://news.google.com/search?q=", spoken);
    }

    /**
     * A map search, answered by the device's maps app.
     */
    public void searchPlaces(String spoken) {
        open("geo:0,0?q=", spoken);
    }

    public void searchPlaystore(String spoken) {
        open("https://play.google.com/store/search?c=apps&q=", spoken);
    }

    public void searchTranslate(String spoken) {
        open("https://translate.google.com/?text=", spoken);
    }

    public void searchTwitter(String spoken) {
        open("https://twitter.com/search?q=", spoken);
    }

    public void searchWeather(String spoken) {
        open("https://www.google.com/search?q=weather%20", spoken);
    }

    public void searchWiki(String spoken) {
        open("https://en.wikipedia.org/w/index.php?search=", spoken);
    }

    public void searchYahoo(String spoken) {
        open("https://search.yahoo.com/search?p=", spoken);
    }

    public void searchYoutube(String spoken) {
        open("https://www.youtube.com/results?search_query=", spoken);
    }
}
