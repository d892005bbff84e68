/*
 * Checks the door chain under Robolectric: doors 1 to 9 solved in turn through their popups, door
 * 10 leading to its score screen, a wrong word resetting the field, and Skip moving on. Letters
 * are entered by tapping tiles through Screens.spell.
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
 * The ten doors, opened by spelling their key word, and the score screen after door 10.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorKeyTest {

    /** Each door, its answer and the door that follows it. */
    private static final Object[][] DOORS = {
            {DOORKEY_1_Activity.class, "DUBAI", DOORKEY_2_Activity.class},
            {DOORKEY_2_Activity.class, "PUBG", DOORKEY_3_Activity.class},
            {DOORKEY_3_Activity.class, "TITANIC", DOORKEY_4_Activity.class},
            {DOORKEY_4_Activity.class, "CAMEL", DOORKEY_5_Activity.class},
            {DOORKEY_5_Activity.class, "TADPOLE", DOORKEY_6_Activity.class},
            {DOORKEY_6_Activity.class, "HYDROGEN", DOORKEY_7_Activity.class},
            {DOORKEY_7_Activity.class, "COVID19", DOORKEY_8_ACTIVITY.class},
            {DOORKEY_8_ACTIVITY.class, "FREEFIRE", DOORKEY_9_Activity.class},
            {DOORKEY_9_Activity.class, "AMAZON", DOORKEY_10_Activity.class},
    };

    @Before
    public void setUp() {
        Screens.registerSounds();
    }

    @Test
    public void solvingEachDoorOpensPopupWhoseButtonOpensNextDoor() {
        // solveInTurn walks DOORS from door 1 and returns the door 10 screen, opened with the
        // Intent door 9 started.
        Activity door = Screens.solveInTurn(Screens.open(DOORKEY_1_Activity.class), DOORS);

        // Door 10's word is spelled apart because it leads to the score screen rather than to
        // another door.
        Screens.spell(door, "DORAEMON");

        assertTrue(door.isFinishing());
        // Every sound played on the way, across all ten doors, must have been released.
        Screens.assertSoundsReleased();
        Activity score = Screens.follow(door, DOORKEY_10_SCOR_Activity.class);
        // The score screen's button finishes it.
        score.findViewById(R.id.nextDoorBtn10).performClick();
        assertTrue(score.isFinishing());
    }

    @Test
    public void wrongWordTurnsFieldRedAndClearsIt() {
        Activity door = Screens.open(DOORKEY_9_Activity.class);

        // A wrong word made of the same letters, so every tile spell needs exists; spell throws an
        // AssertionError for a missing tile.
        Screens.spell(door, "AMAZNO");

        EditText field = door.findViewById(R.id.editmytext);
        assertEquals(ColorStateList.valueOf(Color.parseColor("#75FF0000")), field.getBackgroundTintList());
        assertEquals("", field.getText().toString());
        // No popup appears for a wrong word.
        assertNull(ShadowDialog.getLatestDialog());
        Screens.assertSoundsReleased();
    }

    @Test
    public void skipOpensNextDoorAndLastSkipOpensScore() {
        Activity door = Screens.open(DOORKEY_1_Activity.class);
        door.findViewById(R.id.skipBtn).performClick();
        Screens.assertStarted(door, DOORKEY_2_Activity.class);

        // Door 10 is opened on its own, since skipping from it opens the score screen instead of a
        // door.
        Activity last = Screens.open(DOORKEY_10_Activity.class);
        last.findViewById(R.id.skipBtn).performClick();
        Screens.assertStarted(last, DOORKEY_10_SCOR_Activity.class);
    }
}
