/*
 * Holds one question's text, its four option labels and its answer number, all fixed at
 * construction and only read back through getters.
 */
package com.torlalor.kidsquizapp;

/**
 * One quiz question with four options. correctAns is the number of the right option, 1 to 4.
 */
public class Question {

    private String question;
    private String optionA, optionB, optionC, optionD;
    /**
     * QuizActivity compares it with the tapped option's 1-based position and marks
     * options[correctAns - 1].
     */
    private int correctAns;

    /**
     * Stores the arguments as given, with no check.
     */
    public Question(String question, String optionA, String optionB, String optionC, String optionD, int correctAns) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.correctAns = correctAns;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public int getCorrectAns() {
        return correctAns;
    }
}
