package com.torlalor.kidsquizapp;

/**
 * Easy fill in the blank: the missing number in a small sum.
 */
public class MATHSFILLINTHE_BL_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("3 + __ = 7", "3", "4", "5", "10", 2));
        questionList.add(new Question("__ + 5 = 9", "4", "14", "5", "3", 1));
        questionList.add(new Question("10 - __ = 6", "16", "3", "5", "4", 4));
    }
}
