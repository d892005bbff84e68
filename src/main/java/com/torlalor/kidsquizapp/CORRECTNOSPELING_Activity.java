/*
 * Supplies QuizActivity with three spelling questions that share one prompt; only the options and
 * the right option's number change between them.
 */
package com.torlalor.kidsquizapp;

/**
 * Spelling quiz: pick the right spelling.
 */
public class CORRECTNOSPELING_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("Pick the right spelling.", "Elefant", "Elephent", "Elephant", "Eliphant", 3));
        questionList.add(new Question("Pick the right spelling.", "School", "Scool", "Skool", "Schol", 1));
        questionList.add(new Question("Pick the right spelling.", "Frend", "Freind", "Friand", "Friend", 4));
    }
}
