/*
 * Plays each of the thirteen QuizActivity quizzes to its end, answering right, wrong, right, and
 * checks that the score screen shows "2/3" and closes on its done button.
 */
package com.torlalor.kidsquizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every multi-question quiz counts right answers and ends on the score screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Every quiz here has three questions, which the loop below relies on.
     */
    private static final Class<?>[] QUIZZES = {
            ADDITION_1_Activity.class, ADDITION_2_Activity.class, SUBTRACTION_1_Activity.class,
            SUBTRACTION_2_Activity.class, DIVISION_Activity.class, MULTIPLICATION_Activity.class,
            ASSENDINGORDER_Activity.class, DESCENDINGORDER_Activity.class, MATHSFILLINTHE_BL_Activity.class,
            MATHS_FILL_IN_Activity.class, MATHS_GK_Activity.class, CORRECTNOSPELING_Activity.class,
            COMPLETESEN_Activity.class,
    };

    /**
     * Maps option number 1 to 4 onto its button id.
     */
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

    @Before
    public void setUp() {
        Screens.registerSounds();
    }

    @Test
    public void rightWrongRightScoresTwoOfThree() {
        for (Class<?> quizClass : QUIZZES) {
            QuizActivity quiz = (QuizActivity) Screens.open(quizClass.asSubclass(Activity.class));
            for (int i = 0; i < 3; i++) {
                int right = quiz.questionList.get(i).getCorrectAns();
                // The second answer is always wrong: right % 4 + 1 moves to the next option,
                // wrapping 4 to 1, e.g. 2 gives 3.
                int answer = i == 1 ? right % 4 + 1 : right;
                quiz.findViewById(OPTIONS[answer - 1]).performClick();
                // Next after the third answer starts the score screen and finishes the quiz.
                quiz.findViewById(R.id.nextBN).performClick();
            }

            assertTrue(quiz.isFinishing());
            Activity score = Screens.follow(quiz, ENGLISH_SCORE_Activity.class);
            assertEquals(quizClass.getSimpleName(), "2/3",
                    ((TextView) score.findViewById(R.id.sa_score)).getText().toString());
            score.findViewById(R.id.donebtn).performClick();
            assertTrue(score.isFinishing());
        }
        // Checked once after all quizzes, covering every sound they played.
        Screens.assertSoundsReleased();
    }
}
