/*
 * Supplies QuizActivity with three multiplication questions; for example 6 × 5 = 30 is option 4.
 */
package com.torlalor.kidsquizapp;

/**
 * Multiplication quiz.
 */
public class MULTIPLICATION_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("3 × 4 = ?", "7", "12", "14", "16", 2));
        questionList.add(new Question("6 × 5 = ?", "11", "35", "25", "30", 4));
        questionList.add(new Question("7 × 2 = ?", "14", "9", "12", "72", 1));
    }
}
