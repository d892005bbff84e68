package com.torlalor.kidsquizapp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Last cartoon question, with the same 13-second countdown as CARTOONQ2_Activity. Next or the
 * timer running out finishes it, which returns to the category menu.
 */
public class CARTOONQ3_Activity extends QuizActivity {

    CountDownTimer countDownTimer;

    @Override
    protected void getQuestionList() {
        questionList.add(new Question("Which cartoon cat is always chasing Jerry?", "Garfield", "Tom", "Felix", "Sylvester", 2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final TextView timer = findViewById(R.id.timer);
        countDownTimer = new CountDownTimer(13000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                changeQuestion();
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // After an answer only Next moves on.
        countDownTimer.cancel();
        super.onClick(v);
    }

    @Override
    protected void changeQuestion() {
        // The cartoon quiz ends here: no score screen.
        countDownTimer.cancel();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        countDownTimer.cancel();
    }
}
