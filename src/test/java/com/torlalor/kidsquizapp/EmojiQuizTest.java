/*
 * Checks the emoji level chain under Robolectric: levels 1 to 9 solved in turn through their
 * popups, level 10 leading out of the chain, a wrong word resetting the field, and Skip moving on.
 */
package com.torlalor.kidsquizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ten emoji levels, solved by tapping letter tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiQuizTest {

    /** Each level, its answer and the screen that follows it. */
    private static final Object[][] LEVELS = {
            {EMOJIQUIZ_1_Activity.class, "FACEBOOK", EMOJIQUIZ_2_Activity.class},
            {EMOJIQUIZ_2_Activity.class, "LIONKING", EMOJIQUIZ_3_Activity.class},
            {EMOJIQUIZ_3_Activity.class, "IPHONE", EMOJIEQUIZ_4_Activity.class},
            {EMOJIEQUIZ_4_Activity.class, "SPIDERMAN", EMOJIQUIZ_5_Activity.class},
            {EMOJIQUIZ_5_Activity.class, "FIREFOX", EMOJIQUIZ_6_Activity.class},
            {EMOJIQUIZ_6_Activity.class, "ANGRYBIRD", EMOJIQUIZ_7_Activity.class},
            {EMOJIQUIZ_7_Activity.class, "STARFISH", EMOJIQUIZ_8_Activity.class},
            {EMOJIQUIZ_8_Activity.class, "ANTMAN", EMOJIQUIZ_9_Activity.class},
            {EMOJIQUIZ_9_Activity.class, "SUNFLOWER", EMOJIQUIZ_10_Activity.class},
    };

    @Before
    public void setUp() {
        Screens.registerSounds();
    }

    @Test
    public void solvingEachLevelOpensPopupWhoseButtonOpensNextLevel() {
        // Returns the level 10 screen, opened from the Intent level 9 started.
        Activity level = Screens.solveInTurn(Screens.open(EMOJIQUIZ_1_Activity.class), LEVELS);

        // Level 10 is solved apart because it finishes and opens the sentence quiz, not another
        // level.
        Screens.spell(level, "KUNGFUPANDA");

        assertTrue(level.isFinishing());
        // The emoji chain hands over to COMPLETESEN_Activity after its last level.
        Screens.assertStarted(level, COMPLETESEN_Activity.class);
        // Every player made over all ten levels must end released.
        Screens.assertSoundsReleased();
    }

    @Test
    public void wrongWordTurnsFieldRedAndClearsIt() {
        Activity level = Screens.open(EMOJIQUIZ_1_Activity.class);

        // Uses exactly FACEBOOK's letters, so spell finds every tile and only the order is wrong.
        Screens.spell(level, "BOOKFACE");

        EditText field = level.findViewById(R.id.editmytext);
        assertEquals(ColorStateList.valueOf(Color.parseColor("#75FF0000")), field.getBackgroundTintList());
        assertEquals("", field.getText().toString());
        // A wrong word opens no popup.
        assertNull(ShadowDialog.getLatestDialog());
        Screens.assertSoundsReleased();
    }

    @Test
    public void skipOpensNextLevelAndLastSkipReturnsToMenu() {
        Activity level = Screens.open(EMOJIQUIZ_1_Activity.class);
        level.findViewById(R.id.skipBtn).performClick();
        Screens.assertStarted(level, EMOJIQUIZ_2_Activity.class);

        // Skip on the last level returns to the category menu and closes the level.
        Activity last = Screens.open(EMOJIQUIZ_10_Activity.class);
        last.findViewById(R.id.skipBtn).performClick();
        assertTrue(last.isFinishing());
        Screens.assertStarted(last, CategoryActivity.class);
    }
}
