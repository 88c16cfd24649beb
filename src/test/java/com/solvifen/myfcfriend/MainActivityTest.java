/*
 * Starts MainActivity and checks the toolbar title, the button texts, that no button is cut off,
 * which screens the buttons and the drawer open, and whether the banner is shown. The
 * androidx.startup InitializationProvider is set up first, and its context gives the
 * app_preferences file. The banner's visibility follows the boolean prf_st_x in that file, and
 * resetSubscription removes it after each test so a true value cannot carry over.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import androidx.startup.InitializationProvider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.solvifen.myfcfriend.ui.activities.MainActivity;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void resetSubscription() {
        Robolectric.setupContentProvider(InitializationProvider.class).getContext()
                .getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().remove("prf_st_x").commit();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void startShowsTitleButtonsAndDrawerOpensSettings() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.fcfriend_title), main.getSupportActionBar().getTitle().toString());
        // Only the first four buttons are checked for text, against button_text_values in order.
        String[] titles = main.getResources().getStringArray(R.array.button_text_values);
        int[] textButtons = {R.id.btnA, R.id.btnB, R.id.btnC, R.id.btnD};
        for (int i = 0; i < textButtons.length; i++) {
            assertEquals(titles[i], ((MaterialButton) main.findViewById(textButtons[i])).getText().toString());
        }
        // On the default screen all eight buttons show whole above the banner.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.btnA, R.id.btnB, R.id.btnC, R.id.btnD, R.id.btnE, R.id.btnF, R.id.btnG, R.id.btnH}) {
            View button = main.findViewById(id);
            android.graphics.Rect shown = new android.graphics.Rect();
            button.getGlobalVisibleRect(shown);
            // getGlobalVisibleRect returns only the part of the view that is not clipped, so a
            // height equal to the view's own means no part of the button is clipped.
            assertEquals(button.getHeight(), shown.height());
        }
        ((MaterialButton) main.findViewById(R.id.btnA)).performClick();
        // getNextStartedActivity takes the queued intents in order, so each assertion sees the
        // start caused by the click just before it.
        assertEquals("com.solvifen.myfcfriend.ui.activities.FlowsActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((MaterialButton) main.findViewById(R.id.btnH)).performClick();
        assertEquals("com.solvifen.myfcfriend.ui.activities.HelpActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        NavigationView drawer = main.findViewById(R.id.navigationView);
        // performIdentifierAction runs the menu_settings item as a tap in the drawer would.
        drawer.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With no prf_st_x stored, the banner is VISIBLE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void bannerIsGoneWhenSubscribed() {
        // prf_st_x is written before the activity is built, so the activity already finds it at
        // start and the banner is GONE.
        Robolectric.setupContentProvider(InitializationProvider.class).getContext()
                .getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("prf_st_x", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
    }
}
