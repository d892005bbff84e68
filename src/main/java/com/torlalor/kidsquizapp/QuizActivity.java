package com.torlalor.kidsquizapp;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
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
 * Multi-question quiz with CARTOONQ1_Activity's answer feedback. Each quiz screen adds its own
 * questions in getQuestionList(). Right answers are counted, Next shows the next question, and after
 * the last one ENGLISH_SCORE_Activity shows the score as "right/questions". The layout is the
 * cartoon questions' one; only CARTOONQ3_Activity adds a countdown and fills its timer.
 */
public abstract class QuizActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView question;
    private Button[] options;
    protected List<Question> questionList = new ArrayList<>();
    private int quesNum;
    private int score;

    /**
     * Adds this quiz's questions to questionList.
     */
    protected abstract void getQuestionList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_a_r_t_o_o_n_q1_);

        loadads();

        findViewById(R.id.nextBN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.clickbutton);
                changeQuestion();
            }
        });

        question = findViewById(R.id.question);
        options = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
                findViewById(R.id.option3), findViewById(R.id.option4)};
        for (Button option : options) {
            option.setOnClickListener(this);
        }

        getQuestionList();
        setQuestion();
    }

    private void setQuestion() {

        Question current = questionList.get(quesNum);
        question.setText(current.getQuestion());
        options[0].setText(current.getOptionA());
        options[1].setText(current.getOptionB());
        options[2].setText(current.getOptionC());
        options[3].setText(current.getOptionD());

        // The options open again, unmarked.
        for (Button option : options) {
            option.setEnabled(true);
            option.setAlpha(1.0F);
            option.setBackgroundTintList(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Option 1 to 4, compared with the question's correct option number.
        checkAnswer(Arrays.asList(options).indexOf(v) + 1, (Button) v);
    }

    private void checkAnswer(int selectedOption, Button view) {

        for (Button option : options) {
            option.setEnabled(false);
            option.setAlpha(0.7F);
        }
        view.setAlpha(1.0F);

        int correctAns = questionList.get(quesNum).getCorrectAns();
        if (selectedOption == correctAns) {
            score++;
            view.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            playSound(R.raw.right);
            Toast.makeText(this, "Well Played", Toast.LENGTH_SHORT).show();
        } else {
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0FF0026")));
            playSound(R.raw.wrong);
            Toast.makeText(this, "Wrong Answer", Toast.LENGTH_SHORT).show();

            // The right option is marked as well.
            options[correctAns - 1].setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            options[correctAns - 1].setAlpha(1.0F);
        }
    }

    protected void changeQuestion() {

        if (quesNum < questionList.size() - 1) {
            quesNum++;
            setQuestion();
            return;
        }

        Intent intent = new Intent(this, ENGLISH_SCORE_Activity.class);
        intent.putExtra("SCORE", score + "/" + questionList.size());
        startActivity(intent);
        // Back from the score screen returns to the menu, not to the finished quiz.
        finish();
    }

    private void playSound(int sound) {
        MediaPlayer player = MediaPlayer.create(this, sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    private void loadads() {
        final AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
