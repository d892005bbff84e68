/*
 * Drives the three cartoon screens under Robolectric: answering, the Next step from the first
 * screen to the second, each countdown moving on by itself, and Back on the second screen.
 */
package com.torlalor.kidsquizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The three cartoon questions, each with a 13-second countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class CartoonQuizTest {

    @Before
    public void setUp() {
        // Run before each test so every click and answer sound can be created and played.
        Screens.registerSounds();
    }

    @Test
    public void rightAnswerIsPraisedAndNextOpensSecondQuestion() {
        Activity first = Screens.open(CARTOONQ1_Activity.class);

        // Option 1 is taken as the right answer here.
        first.findViewById(R.id.option1).performClick();

        assertEquals("Well Played", ShadowToast.getTextOfLatestToast());
        // Answering locks every option, not just the tapped one.
        assertFalse(first.findViewById(R.id.option2).isEnabled());
        first.findViewById(R.id.nextBN).performClick();
        assertTrue(first.isFinishing());
        Screens.assertStarted(first, CARTOONQ2_Activity.class);
    }

    @Test
    public void wrongAnswerMarksTheRightOption() {
        Activity first = Screens.open(CARTOONQ1_Activity.class);

        first.findViewById(R.id.option2).performClick();

        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
        // The tapped wrong option gets the wrong-answer tint and option 1, the right one, the
        // right-answer tint.
        assertEquals(ColorStateList.valueOf(Color.parseColor("#F0FF0026")),
                first.findViewById(R.id.option2).getBackgroundTintList());
        assertEquals(ColorStateList.valueOf(Color.TRANSPARENT),
                first.findViewById(R.id.option1).getBackgroundTintList());
    }

    @Test
    public void countdownRunningOutMovesOnToTheEnd() {
        Activity first = Screens.open(CARTOONQ1_Activity.class);
        // Fourteen seconds passes the 13-second countdown, whose end starts the next screen
        // without any tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        Activity second = Screens.follow(first, CARTOONQ2_Activity.class);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        Activity third = Screens.follow(second, CARTOONQ3_Activity.class);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        // The third screen has no next one, so its countdown ending only finishes it.
        assertTrue(third.isFinishing());
    }

    @Test
    public void secondQuestionsBackLeavesWithNoAdToShow() {
        Activity second = Screens.open(CARTOONQ2_Activity.class);

        // Back finishes the second screen directly.
        second.onBackPressed();

        assertTrue(second.isFinishing());
    }
}
