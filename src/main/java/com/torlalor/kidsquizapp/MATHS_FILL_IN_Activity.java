package com.torlalor.kidsquizapp;

/**
 * Medium fill in the blank: the missing number in a product, difference or quotient.
 */
public class MATHS_FILL_IN_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("__ × 6 = 42", "6", "8", "7", "36", 3));
        questionList.add(new Question("45 - __ = 18", "27", "37", "23", "63", 1));
        questionList.add(new Question("__ ÷ 4 = 9", "13", "36", "32", "5", 2));
    }
}
