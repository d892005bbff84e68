package com.torlalor.kidsquizapp;

/**
 * Ascending order quiz: pick the numbers that go from smallest to largest.
 */
public class ASSENDINGORDER_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("Which is in ascending order?", "8, 5, 3", "3, 8, 5", "3, 5, 8", "5, 3, 8", 3));
        questionList.add(new Question("Which is in ascending order?", "12, 21, 45", "45, 21, 12", "21, 12, 45", "12, 45, 21", 1));
        questionList.add(new Question("Which is in ascending order?", "90, 19, 9", "9, 90, 19", "19, 9, 90", "9, 19, 90", 4));
    }
}
