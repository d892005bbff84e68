/*
 * Checks the maths menu under Robolectric: the toolbar shows the title passed in, Up closes the
 * menu, four buttons each open a popup whose choices start their quizzes, and two buttons start
 * quizzes directly.
 */
package com.torlalor.kidsquizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Button6Activity's toolbar, popups and direct buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MathsMenuTest {

    private Button6Activity menu;

    @Before
    public void setUp() {
        Screens.registerSounds();
        // The menu is built with a "title" extra, as CategoryActivity sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Button6Activity.class);
        menu = Robolectric.buildActivity(Button6Activity.class, intent.putExtra("title", "Maths")).setup().get();
    }

    @Test
    public void toolbarShowsTitleAndUpClosesMenu() {
        // The "title" extra is expected as the action bar title.
        assertEquals("Maths", menu.getSupportActionBar().getTitle().toString());

        // android.R.id.home is the toolbar's Up item.
        shadowOf(menu).clickMenuItem(android.R.id.home);

        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachPopupChoiceOpensItsQuizAndCloseIconDismisses() {
        // Each row: the button that opens a popup, that popup's close icon, its choice buttons and
        // the quiz each choice starts, in the same order.
        Object[][] popups = {
                {R.id.button7, R.id.closePopup7, new int[]{R.id.add1, R.id.add2, R.id.sub1, R.id.sub2},
                        new Class<?>[]{ADDITION_1_Activity.class, ADDITION_2_Activity.class,
                                SUBTRACTION_1_Activity.class, SUBTRACTION_2_Activity.class}},
                {R.id.button8, R.id.closePopup8, new int[]{R.id.divisionBtn, R.id.multiplicationBtn},
                        new Class<?>[]{DIVISION_Activity.class, MULTIPLICATION_Activity.class}},
                {R.id.button9, R.id.closePopup9, new int[]{R.id.asendinaBtn, R.id.decendingBtn},
                        new Class<?>[]{ASSENDINGORDER_Activity.class, DESCENDINGORDER_Activity.class}},
                {R.id.button10, R.id.closePopup6, new int[]{R.id.easyBtn6, R.id.mediumBtn6},
                        new Class<?>[]{MATHSFILLINTHE_BL_Activity.class, MATHS_FILL_IN_Activity.class}},
        };
        for (Object[] popup : popups) {
            menu.findViewById((int) popup[0]).performClick();
            // getLatestDialog is the popup the click just opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            int[] choices = (int[]) popup[2];
            Class<?>[] quizzes = (Class<?>[]) popup[3];
            for (int i = 0; i < choices.length; i++) {
                dialog.findViewById(choices[i]).performClick();
                // assertStarted consumes the next started Intent, so each click is matched to the
                // quiz it started.
                Screens.assertStarted(menu, quizzes[i].asSubclass(Activity.class));
            }
            // Choosing quizzes does not dismiss the popup; the close icon below does.
            assertTrue(dialog.isShowing());

            dialog.findViewById((int) popup[1]).performClick();

            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void gkAndSpellingButtonsOpenTheirQuizzes() {
        // These two buttons start their quizzes with no popup in between.
        menu.findViewById(R.id.button11).performClick();
        Screens.assertStarted(menu, MATHS_GK_Activity.class);
        menu.findViewById(R.id.button12).performClick();
        Screens.assertStarted(menu, CORRECTNOSPELING_Activity.class);
    }
}
