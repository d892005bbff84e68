package com.torlalor.kidsquizapp;

/**
 * Complete the sentence: pick the word that fills the gap.
 */
public class COMPLETESEN_Activity extends QuizActivity {

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("The sun rises in the ___.", "west", "east", "night", "sea", 2));
        questionList.add(new Question("A cow gives us ___.", "eggs", "wool", "milk", "honey", 3));
        questionList.add(new Question("Birds can ___.", "fly", "swim", "bark", "read", 1));
    }
}
