/*
 * Supplies QuizActivity with three single-digit subtraction questions; for example 9 - 4 = 5 is
 * option 3, the last Question argument.
 */
package com.torlalor.kidsquizapp;

/**
 * Subtraction quiz, first set: differences of small numbers.
 */
public class SUBTRACTION_1_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("9 - 4 = ?", "4", "6", "5", "3", 3));
        questionList.add(new Question("7 - 2 = ?", "5", "4", "6", "9", 1));
        questionList.add(new Question("8 - 5 = ?", "2", "3", "4", "13", 2));
    }
}
