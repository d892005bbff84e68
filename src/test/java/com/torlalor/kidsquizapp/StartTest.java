/*
 * Robolectric tests that start the app the way the launcher does and follow each screen it opens.
 * The first test goes from the launch intent through the splash screen to the category menu. The
 * second test clicks each category button and checks which screen starts.
 */
package com.torlalor.kidsquizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The launcher opens the category menu, whose buttons open every section. Also the
 * README's start command: it prints the screen the app reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test, so both tests start from the same setup done by
     * Screens.registerSounds.
     */
    @Before
    public void setUp() {
        Screens.registerSounds();
    }

    @Test
    public void launcherReachesCategoryMenu() {
        // The package manager resolves the launch intent from the app's manifest, so the next
        // assertion checks which activity is the real entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torlalor.kidsquizapp");
        assertEquals(SPLASHSCREEN_Activity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SPLASHSCREEN_Activity.class, launch).setup().get();

        // Advances the paused main looper by three seconds of simulated time, so work the splash
        // screen posted with a delay of up to three seconds runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.isFinishing());
        Activity menu = Screens.follow(splash, CategoryActivity.class);
        System.out.println("The app started and reached " + menu.getClass().getSimpleName());
    }

    @Test
    public void categoryButtonsOpenEverySection() {
        CategoryActivity menu = Screens.open(CategoryActivity.class);

        Button maths = menu.findViewById(R.id.mathsBtn);
        maths.performClick();
        AppCompatActivity mathsMenu = Screens.follow(menu, Button6Activity.class);
        // The maths screen must show the pressed button's label as its action bar title.
        assertEquals(maths.getText().toString(), mathsMenu.getSupportActionBar().getTitle().toString());

        // Each click is checked right after it, against the same menu, before the next button is
        // pressed.
        menu.findViewById(R.id.emojiBtn).performClick();
        Screens.assertStarted(menu, EMOJIQUIZ_1_Activity.class);
        menu.findViewById(R.id.doorKeyBtn).performClick();
        Screens.assertStarted(menu, DOORKEY_1_Activity.class);
        menu.findViewById(R.id.cartoonBtn).performClick();
        Screens.assertStarted(menu, CARTOONQ1_Activity.class);
    }
}
