/*
 * A Robolectric smoke run of the app's start, with no assertions; it fails only when something
 * throws. It sets up the startup content provider and builds the activity named by start.activity,
 * after building MainActivity when another screen is chosen. It then idles the main looper so
 * background loading can post its results, and can scroll every scroll view to its end. Finally it
 * prints every shown, non-empty text and writes a PNG of the window's decor view.
 */
package com.solvifen.myfcfriend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as Android would run it, with Robolectric as the host: the Application from the
 * manifest, the manifest's provider, then MainActivity (and, from there, -Dstart.activity=FlowsActivity ...).
 * Prints the visible texts of the screen and writes target/start-NAME.png (with -Dstart.scroll=true,
 * its scrolled content at the end).
 * Run: mvn -B test -Dtest=AppStart [-Dstart.activity=NAME] [-Dstart.scroll=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The startup provider is set up before any activity, so its initializers have run by the
        // time a screen is created.
        Robolectric.setupContentProvider(InitializationProvider.class);
        String name = System.getProperty("start.activity", "MainActivity");
        // An unknown name throws ClassNotFoundException, and a non-Activity class makes asSubclass
        // throw ClassCastException; either one fails the run.
        Class<? extends Activity> cls = Class.forName("com.solvifen.myfcfriend.ui.activities." + name)
                .asSubclass(Activity.class);
        if (!name.equals("MainActivity")) {
            // the user reaches the other screens from the main screen, which writes the defaults
            Robolectric.buildActivity(com.solvifen.myfcfriend.ui.activities.MainActivity.class).setup();
        }
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        // the screens load the stored unit choices on a background job; let them settle
        for (int i = 0; i < 50; i++) {
            // Sleeping lets background threads finish, and idling runs what they posted: 50 rounds
            // of 10 ms give them about half a second.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        // Boolean.getBoolean is true only when the property is the string true, ignoring case; any
        // other value leaves the screen unscrolled.
        if (Boolean.getBoolean("start.scroll")) {
            scrollDown(root);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("== " + name + ": visible texts");
        printTexts(root);
        // Math.max keeps a root that was never laid out from giving createBitmap a zero width or
        // height, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png property overrides the output path; the default depends on the screen
        // name.
        File out = new File(System.getProperty("start.png", "target/start-" + name + ".png"));
        // The parent is taken from the absolute path, so a bare file name still has a directory to
        // create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    private static void scrollDown(View view) {
        if (view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView) {
            // Scrolls by the first child's full height. ScrollView clamps this to its largest
            // offset, which lands on the end of the content; nested scroll views inside are not
            // visited.
            view.scrollTo(0, ((ViewGroup) view).getChildAt(0).getHeight());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, but a view group that is also a TextView still has its
            // children visited below.
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
