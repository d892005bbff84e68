/*
 * Supplies QuizActivity with three division questions; for example 20 ÷ 5 = 4 is option 3.
 */
package com.torlalor.kidsquizapp;

/**
 * Division quiz.
 */
public class DIVISION_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("12 ÷ 3 = ?", "3", "4", "6", "9", 2));
        questionList.add(new Question("20 ÷ 5 = ?", "5", "15", "4", "25", 3));
        questionList.add(new Question("18 ÷ 2 = ?", "9", "8", "16", "6", 1));
    }
}
