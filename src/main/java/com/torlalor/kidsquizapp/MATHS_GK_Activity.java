/*
 * Supplies QuizActivity with three counting facts as questions; the last Question argument is the
 * right option's number, e.g. 60 minutes is option 4.
 */
package com.torlalor.kidsquizapp;

/**
 * Maths general knowledge quiz.
 */
public class MATHS_GK_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("How many sides does a triangle have?", "4", "3", "5", "6", 2));
        questionList.add(new Question("How many minutes are in an hour?", "100", "30", "24", "60", 4));
        questionList.add(new Question("How many days are in a week?", "7", "5", "10", "12", 1));
    }
}
