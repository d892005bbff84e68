package com.torlalor.kidsquizapp;

/**
 * Descending order quiz: pick the numbers that go from largest to smallest.
 */
public class DESCENDINGORDER_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("Which is in descending order?", "3, 5, 8", "8, 5, 3", "5, 8, 3", "8, 3, 5", 2));
        questionList.add(new Question("Which is in descending order?", "45, 21, 12", "12, 21, 45", "21, 45, 12", "12, 45, 21", 1));
        questionList.add(new Question("Which is in descending order?", "9, 19, 90", "19, 90, 9", "90, 9, 19", "90, 19, 9", 4));
    }
}
