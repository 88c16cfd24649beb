/*
 * Opens HelpActivity with extra_page_index 3 and checks that it has five pages, five dots and
 * starts on page 3, and that a click on a dot moves the pager and changes the dots' alpha.
 * AboutActivity is checked for three pages and three dots.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import com.solvifen.myfcfriend.ui.activities.AboutActivity;
import com.solvifen.myfcfriend.ui.activities.HelpActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {
    @Test
    public void helpOpensAtTheRequestedPageAndADotTurnsThePage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HelpActivity.class)
                .putExtra("extra_page_index", 3);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        assertEquals(5, help.binding.pager.getAdapter().getCount());
        assertEquals(3, help.binding.pager.getCurrentItem());
        ViewGroup dots = help.binding.radioContainer;
        assertEquals(5, dots.getChildCount());

        // A click on dot 0 from page 3 moves the pager to page 0. After the looper runs, the
        // current dot has alpha 1 and the others 0.5, as dot 3 shows.
        dots.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, help.binding.pager.getCurrentItem());
        assertEquals(1f, dots.getChildAt(0).getAlpha(), 0f);
        assertEquals(0.5f, dots.getChildAt(3).getAlpha(), 0f);
    }

    @Test
    public void aboutHasThreePages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(3, about.binding.pager.getAdapter().getCount());
        assertEquals(3, about.binding.radioContainer.getChildCount());
    }
}
