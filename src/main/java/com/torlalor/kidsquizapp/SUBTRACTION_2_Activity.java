/*
 * Supplies QuizActivity with three two-digit subtraction questions; for example 25 - 12 = 13 is
 * option 4, the last Question argument.
 */
package com.torlalor.kidsquizapp;

/**
 * Subtraction quiz, second set: differences of two-digit numbers.
 */
public class SUBTRACTION_2_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("25 - 12 = ?", "12", "14", "37", "13", 4));
        questionList.add(new Question("40 - 18 = ?", "22", "28", "32", "12", 1));
        questionList.add(new Question("63 - 27 = ?", "44", "36", "46", "34", 2));
    }
}
