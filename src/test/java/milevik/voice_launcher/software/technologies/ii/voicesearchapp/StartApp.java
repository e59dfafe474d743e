package milevik.voice_launcher.software.technologies.ii.voicesearchapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity.LauncherActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: launches LauncherActivity with the launcher's MAIN intent,
 * lets the main looper run, starts each activity that the app starts in turn, and writes a PNG of
 * each screen it reaches to target/screens/. It stops where the app waits for a person.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), LauncherActivity.class);
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        File screens = new File("target/screens");
        screens.mkdirs();
        int step = 0;
        while (activity != null) {
            shadowOf(Looper.getMainLooper()).idle();
            write(activity, new File(screens, ++step + "-" + activity.getClass().getSimpleName() + ".png"));
            Intent next = nextOfApp(activity);
            if (next == null) {
                // Timed hand-offs, such as the splash's after an unfilled ad, run here.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                next = nextOfApp(activity);
            }
            // None: the screen waits for a person.
            activity = next == null ? null : start(next);
        }
    }

    /**
     * The next of the app's own activities that the activity started. Other intents, such as the
     * permission request that the system answers, are not the host's part here.
     */
    private static Intent nextOfApp(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
