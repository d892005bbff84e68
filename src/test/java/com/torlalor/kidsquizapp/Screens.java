package com.torlalor.kidsquizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: opens screens the way the app joins them, and taps letter tiles.
 */
final class Screens {

    private static final List<MediaPlayer> PLAYERS = new ArrayList<>();

    private Screens() {
    }

    /**
     * Robolectric's MediaPlayer only plays sounds whose media info the host has registered. Every
     * player made from here on is kept for assertSoundsReleased.
     */
    static void registerSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        PLAYERS.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(player));
    }

    /** Lets every sound play to its end, then asserts that each player made is released. */
    static void assertSoundsReleased() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(PLAYERS.isEmpty());
        for (MediaPlayer player : PLAYERS) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Asserts that from started expected, and opens that screen with the Intent it was given. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, assertStarted(from, expected)).setup().get();
    }

    static Intent assertStarted(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Solves each level of rows ({level, answer, next level}) in turn from the first one: the field
     * turns green and the popup's button closes it and opens the next level, which is returned at
     * the end.
     */
    static Activity solveInTurn(Activity level, Object[][] rows) {
        for (Object[] row : rows) {
            spell(level, (String) row[1]);

            EditText field = level.findViewById(R.id.editmytext);
            assertEquals(ColorStateList.valueOf(Color.parseColor("#6614FF00")), field.getBackgroundTintList());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            popupButton().performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(level.isFinishing());
            level = follow(level, ((Class<?>) row[2]).asSubclass(Activity.class));
        }
        return level;
    }

    /** Taps, for each letter of word, a tile that shows it. */
    static void spell(Activity level, String word) {
        for (char letter : word.toCharArray()) {
            tile(level, String.valueOf(letter)).performClick();
        }
    }

    private static View tile(Activity level, String letter) {
        for (int row : new int[]{R.id.buttnKeys, R.id.buttnKeys2, R.id.buttnKeys3}) {
            ViewGroup keys = level.findViewById(row);
            for (int i = 0; keys != null && i < keys.getChildCount(); i++) {
                if (((TextView) keys.getChildAt(i)).getText().toString().equals(letter)) {
                    return keys.getChildAt(i);
                }
            }
        }
        throw new AssertionError(level.getClass().getSimpleName() + " has no tile " + letter);
    }

    /** The button of the popup shown last. */
    static Button popupButton() {
        return firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static Button firstButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = firstButton(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }
}
