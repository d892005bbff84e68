package com.torlalor.kidsquizapp;

/**
 * Addition quiz, first set: sums of small numbers.
 */
public class ADDITION_1_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("2 + 3 = ?", "4", "5", "6", "7", 2));
        questionList.add(new Question("4 + 4 = ?", "8", "6", "9", "7", 1));
        questionList.add(new Question("1 + 6 = ?", "5", "8", "6", "7", 4));
    }
}
