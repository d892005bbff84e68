/*
 * Runs the second single timed question with the same flow as CARTOONQ1_Activity, then moves on to
 * CARTOONQ3_Activity. Besides the banner, loadads prepares an interstitial ad that the back button
 * shows when it has loaded. In that case leaving is deferred: the ad's close callback reloads the
 * ad and then calls againbackpress, which performs the normal back action.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class CARTOONQ2_Activity extends AppCompatActivity implements View.OnClickListener {


    private Button nextBtn;
    CountDownTimer countDownTimer;
    private TextView question, timer;
    private Button option1, option2, option3, option4;
    private List<Question> questionList;
    int quesNum;

    /**
     * Created and first loaded in loadads, which runs in onCreate, so onBackPressed always finds
     * it set.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_a_r_t_o_o_n_q2_);

        loadads();

        nextBtn = findViewById(R.id.nextBN);
        timer = findViewById(R.id.timer);


        // Same 13000 ms countdown with 1000 ms ticks as the first question. For example, 7400 ms
        // left shows 7.
        countDownTimer = new CountDownTimer(13000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                nextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myMediaplayer();    nextBtn.setEnabled(false);
                        // Cancelling keeps the pending onFinish from calling changeQuestion again
                        // after this call.
                        countDownTimer.cancel();optionEnable(); changeQuestion();
                    }
                });

                timer.setText("" + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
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


        getQuestionList();
    }

    private void getQuestionList() {

        questionList = new ArrayList<>();
        // A correct answer of 3 means option3 is the right choice.
        questionList.add(new Question(""  ,  "" ,  "" , "", "",  3));

        setQuestion();

        countDownTimer.start();
    }

    private void myMediaplayer() {

        MediaPlayer mediaPlayer = MediaPlayer.create(CARTOONQ2_Activity.this, R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

    }

    private void wrongAnswer() {
        MediaPlayer mediaPlayer = MediaPlayer.create(CARTOONQ2_Activity.this, R.raw.wrong);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

    }

    private void rightAnswer() {

        MediaPlayer mediaPlayer = MediaPlayer.create(CARTOONQ2_Activity.this, R.raw.right);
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
     * Locks all four options so only the first tap is scored, and sets options 1, 2 and 4 to 0.7
     * alpha.
     */
    private void optionDisable() {

        option1.setEnabled(false);
        option1.setAlpha(0.7F);


        option2.setEnabled(false);
        option2.setAlpha(0.7F);
        option3.setEnabled(false);

        option4.setEnabled(false);
        option4.setAlpha(0.7F);

    }

    private void setQuestion() {

        question.setText(questionList.get(0).getQuestion());
        option1.setText(questionList.get(0).getOptionA());
        option2.setText(questionList.get(0).getOptionB());
        option3.setText(questionList.get(0).getOptionC());
        option4.setText(questionList.get(0).getOptionD());

        quesNum = 0;
    }

    @Override
    public void onClick(View v) {

        // Stays 0 for an unlisted view id, which does not match the stored answer of 3.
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

        nextBtn.setEnabled(true);

        optionDisable();

        nextBtn.setAlpha(1.0F);

        countDownTimer.cancel();

        // Example: tapping option2 gives 2, which is not 3. option2 turns red, and the switch
        // below gives option3 the transparent tint.
        if (selectedOption == questionList.get(quesNum).getCorrectAns()) {
            //Right Answer


            //Button Color On True Answer
            view.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            rightAnswer();
            Toast.makeText(CARTOONQ2_Activity.this, "Well Played", Toast.LENGTH_SHORT).show();

        } else {
            //wrong Answer
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0FF0026")));
            view.setAlpha(1.0F);
            wrongAnswer();
            Toast.makeText(CARTOONQ2_Activity.this, "Wrong Answer", Toast.LENGTH_SHORT).show();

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

        final Intent intent = new Intent(CARTOONQ2_Activity.this, CARTOONQ3_Activity.class);

        startActivity(intent);
        // Finishing here means back on the next screen does not return to this question.
        finish();
    }

    @Override
    public void onBackPressed() {

        // The timer is cancelled in both branches, so onFinish cannot start the next screen while
        // the ad is showing or after leaving.
        countDownTimer.cancel();
        // When the ad is ready it is shown instead of leaving; the back action then happens in
        // onAdClosed. If the ad has not loaded, the screen closes at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }

    }

    private void loadads() {
        // Load Banner ad start //

        final AdView adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Load Banner ad completed //

        // Load Interstitial ad //

        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from string resources.
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                super.onAdClosed();
                // Loads a fresh ad after each close, since a shown interstitial is used up, and
                // only then completes the deferred back action.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                againbackpress();
            }
        });

       // Load Interstitial Ad completed //

    }

    /**
     * Needed because inside the anonymous AdListener, super refers to AdListener; this method
     * reaches AppCompatActivity's onBackPressed from there.
     */
    public void againbackpress(){
        super.onBackPressed();
    }
}
