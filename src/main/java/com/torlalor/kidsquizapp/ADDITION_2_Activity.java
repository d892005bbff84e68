/*
 * Supplies QuizActivity with three two-digit addition questions, each giving its four options and
 * the number of the right one.
 */
package com.torlalor.kidsquizapp;

/**
 * Addition quiz, second set: sums of two-digit numbers.
 */
public class ADDITION_2_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("12 + 15 = ?", "25", "26", "27", "28", 3));
        questionList.add(new Question("23 + 19 = ?", "42", "41", "32", "43", 1));
        questionList.add(new Question("36 + 27 = ?", "53", "63", "61", "64", 2));
    }
}
