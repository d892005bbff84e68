/*
 * Runs a single timed multiple-choice question, then moves on to CARTOONQ2_Activity. onCreate
 * builds a 13-second countdown, binds the four option buttons to this activity's click handler and
 * calls getQuestionList, which fills the one-question list, shows it and starts the timer. Tapping
 * an option stops the timer, locks the options, marks the answer with a sound, a toast and button
 * tints, and enables the next button. Either the next button or the timer running out calls
 * changeQuestion, which starts the next screen and finishes this one.
 */
package com.torlalor.kidsquizapp;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CARTOONQ1_Activity extends AppCompatActivity implements View.OnClickListener {

    private Button nextBtn;
    /**
     * Created in onCreate before getQuestionList starts it. The answer, next and back paths each
     * cancel it, so that onFinish cannot move the screen on afterwards.
     */
    CountDownTimer countDownTimer;
    private TextView question, timer;
    private Button option1, option2, option3, option4;
    private List<Question> questionList;
    /**
     * Index into questionList. setQuestion sets it to 0, and it never advances because the list
     * holds one question.
     */
    int quesNum;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_a_r_t_o_o_n_q1_);

        loadads();

        nextBtn = findViewById(R.id.nextBN);
        timer = findViewById(R.id.timer);


        // Runs for 13000 ms with 1000 ms ticks. The display shows whole seconds by integer
        // division, so 12500 ms left shows 12.
        countDownTimer = new CountDownTimer(13000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The next button only receives its listener inside onTick, so it has none until
                // the first tick. Each later tick replaces the listener with an equal one.
                nextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myMediaplayer();    nextBtn.setEnabled(false);
                        // Cancelling keeps the pending onFinish from calling changeQuestion a
                        // second time after this call has already moved on.
                        countDownTimer.cancel();optionEnable(); changeQuestion();
                    }
                });

                timer.setText("" + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                // Time ran out, with or without an answer, so the screen moves on.
                changeQuestion();
            }
        };

        question = findViewById(R.id.question);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        option1.setOnClickListener(this); option2.setOnClickListener(this);
        option3.setOnClickListener(this); option4.setOnClickListener(this);


        // Must come after the timer and the option buttons are set up, because it displays the
        // question and starts the timer.
        getQuestionList();


    }




    private void getQuestionList() {

        questionList = new ArrayList<>();
        // A correct answer of 1 means option1, matching the numbers onClick assigns.
        questionList.add(new Question(""  ,  "" ,  "" , "", "",  1));
        setQuestion();

        countDownTimer.start();
    }

    private void myMediaplayer() {

        // Each sound gets its own MediaPlayer, which its completion listener releases once
        // playback ends.
        MediaPlayer mediaPlayer = MediaPlayer.create(CARTOONQ1_Activity.this, R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

    }

    private void wrongAnswer() {
        MediaPlayer mediaPlayer = MediaPlayer.create(CARTOONQ1_Activity.this, R.raw.wrong);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

    }

    private void rightAnswer() {

        MediaPlayer mediaPlayer = MediaPlayer.create(CARTOONQ1_Activity.this, R.raw.right);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

    }

    private void optionEnable() {

        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);

    }

    /**
     * Locks all four options so that only the first tap on this question is scored, and sets
     * options 2 to 4 to 0.7 alpha.
     */
    private void optionDisable() {

        option1.setEnabled(false);
        option2.setEnabled(false);
        option2.setAlpha(0.7F);
        option3.setEnabled(false);
        option3.setAlpha(0.7F);
        option4.setEnabled(false);
        option4.setAlpha(0.7F);

    }

    private void setQuestion() {

        // Always reads index 0 of the list, and quesNum is reset below to match.
        question.setText(questionList.get(0).getQuestion());
        option1.setText(questionList.get(0).getOptionA());
        option2.setText(questionList.get(0).getOptionB());
        option3.setText(questionList.get(0).getOptionC());
        option4.setText(questionList.get(0).getOptionD());

        quesNum = 0;
    }

    @Override
    public void onClick(View v) {

        // Stays 0 for any view id not listed below, and 0 does not match the correct answer of 1
        // stored in getQuestionList.
        int selectedOption = 0;

        switch (v.getId()) {

            case R.id.option1:
                selectedOption = 1;
                break;

            case R.id.option2:
                selectedOption = 2;
                break;

            case R.id.option3:
                selectedOption = 3;
                break;

            case R.id.option4:
                selectedOption = 4;
                break;

            default:
        }


        checkAnswer(selectedOption, v);

    }

    private void checkAnswer(int selectedOption, View view) {

        // The next button becomes usable only once an answer is given; its own click disables it
        // again.
        nextBtn.setEnabled(true);

        optionDisable();

        nextBtn.setAlpha(1.0F);

        // Stops the countdown so time running out cannot move the screen on while the result is
        // shown.
        countDownTimer.cancel();

        // Example: tapping option1 gives 1, which equals the stored 1, so the right-answer branch
        // runs. Tapping option3 gives 3 and takes the wrong-answer branch.
        if (selectedOption == questionList.get(quesNum).getCorrectAns()) {
            //Right Answer


            //Button Color On True Answer
            view.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            rightAnswer();
            Toast.makeText(CARTOONQ1_Activity.this, "Well Played", Toast.LENGTH_SHORT).show();

        } else {
            //wrong Answer
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0FF0026")));
            view.setAlpha(1.0F);
            wrongAnswer();
            Toast.makeText(CARTOONQ1_Activity.this, "Wrong Answer", Toast.LENGTH_SHORT).show();

            // Gives the correct option the same transparent tint a right answer gets, alongside
            // the red tint on the tapped button.
            switch (questionList.get(quesNum).getCorrectAns()) {
                case 1:
                    option1.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
                    break;

                case 2:
                    option2.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
                    break;

                case 3:
                    option3.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
                    break;

                case 4:
                    option4.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
                    break;
            }

        }


    }

    private void changeQuestion() {

        final Intent intent = new Intent(CARTOONQ1_Activity.this, CARTOONQ2_Activity.class);

        startActivity(intent);
        // finish removes this screen, so pressing back on the next question does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Cancelling after super still stops the timer, whose onFinish would otherwise start the
        // next screen after the user has left.
        countDownTimer.cancel();
    }

    private void loadads() {
        // Load Banner ad start //

        final AdView adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Load Banner ad completed //


    }
}
