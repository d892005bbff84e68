package com.torlalor.kidsquizapp;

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
import java.util.Arrays;
import java.util.List;

/**
 * Last single-question cartoon screen, with the same 13-second flow as CARTOONQ2_Activity. Next or
 * the timer running out finishes it, which returns to the category menu.
 */
public class CARTOONQ3_Activity extends AppCompatActivity implements View.OnClickListener {

    private Button nextBtn;
    CountDownTimer countDownTimer;
    private TextView question, t1;
    private Button[] options;
    private List<Question> questionList;
    int quesNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_a_r_t_o_o_n_q3_);

        loadads();

        nextBtn = findViewById(R.id.nextBN);
        t1 = findViewById(R.id.timer);

        countDownTimer = new CountDownTimer(13000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                nextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myMediaplayer();    nextBtn.setEnabled(false);
                        countDownTimer.cancel(); changeQuestion();
                    }
                });

                t1.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                changeQuestion();
            }
        };

        question = findViewById(R.id.question);
        options = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
                findViewById(R.id.option3), findViewById(R.id.option4)};
        for (Button option : options) {
            option.setOnClickListener(this);
        }

        getQuestionList();
    }

    private void getQuestionList() {

        questionList = new ArrayList<>();
        questionList.add(new Question("Which cartoon cat is always chasing Jerry?", "Garfield", "Tom", "Felix", "Sylvester", 2));
        setQuestion();

        countDownTimer.start();
    }

    private void myMediaplayer() {
        MediaPlayer.create(CARTOONQ3_Activity.this, R.raw.clickbutton).start();
    }

    private void setQuestion() {

        quesNum = 0;
        Question current = questionList.get(quesNum);
        question.setText(current.getQuestion());
        options[0].setText(current.getOptionA());
        options[1].setText(current.getOptionB());
        options[2].setText(current.getOptionC());
        options[3].setText(current.getOptionD());
    }

    @Override
    public void onClick(View v) {
        // Option 1 to 4, compared with the question's correct option number.
        checkAnswer(Arrays.asList(options).indexOf(v) + 1, (Button) v);
    }

    private void checkAnswer(int selectedOption, Button view) {

        nextBtn.setEnabled(true);
        nextBtn.setAlpha(1.0F);
        for (Button option : options) {
            option.setEnabled(false);
            option.setAlpha(0.7F);
        }

        // After an answer only Next moves on.
        countDownTimer.cancel();

        int correctAns = questionList.get(quesNum).getCorrectAns();
        if (selectedOption == correctAns) {
            view.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            MediaPlayer.create(CARTOONQ3_Activity.this, R.raw.right).start();
            Toast.makeText(CARTOONQ3_Activity.this, "Well Played", Toast.LENGTH_SHORT).show();
        } else {
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0FF0026")));
            view.setAlpha(1.0F);
            MediaPlayer.create(CARTOONQ3_Activity.this, R.raw.wrong).start();
            Toast.makeText(CARTOONQ3_Activity.this, "Wrong Answer", Toast.LENGTH_SHORT).show();
            // The right option is marked as well.
            options[correctAns - 1].setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }
    }

    private void changeQuestion() {
        // The cartoon quiz ends here; finishing returns to the category menu.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        countDownTimer.cancel();
    }

    private void loadads() {
        final AdView adView3 = (AdView) findViewById(R.id.adView);
        adView3.loadAd(new AdRequest.Builder().build());
    }
}
