/*
 * Presents a letter-tile puzzle whose answer is COVID19. Two shuffled letter arrays become
 * clickable tiles, and each tap adds one character to the shared text field and counts toward the
 * attempt. When the count reaches the total number of tiles, doValidate compares the text with
 * answer. It either opens a popup leading to DOORKEY_8_ACTIVITY or clears the field and plays the
 * wrong-answer sound. Skipping goes to the same next screen, after the interstitial closes if one
 * is loaded.
 */
package com.torlalor.kidsquizapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class DOORKEY_7_Activity extends AppCompatActivity {
    Dialog epicDialog;
    private Button nextButton, skip;
    private InterstitialAd interstitialAd;

    /**
     * Includes digits, so the tiles carry digits too. The comparison is exact.
     */
    private String answer = "COVID19";
    /**
     * The two rows hold 4 and 3 tiles, one for each character of answer.
     */
    private String[] buttn = {"D", "O", "1", "I"};
    private String[] buttn2 = {"C", "V", "9"};

    private int minimum = 0;
    /**
     * Replaced in onCreate by 4 + 3 = 7, the length of answer.
     */
    private int maximum = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_7_);

        // Must run before skip is tapped, since the skip listener reads interstitialAd.
        loadads();

        buttn = (ShuffleArray(buttn));
        buttn2 = (ShuffleArray(buttn2));

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(v -> {

            // When no ad has loaded yet, the player moves on without seeing one.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();

            } else {

                Intent intent = new Intent(DOORKEY_7_Activity.this, DOORKEY_8_ACTIVITY.class);
                startActivity(intent);
                finish();

            }

        });

        // Built once here and filled with the popup layout only when an answer is correct.
        epicDialog = new Dialog(this);

        for (String i : buttn) addView(findViewById(R.id.buttnKeys), i, findViewById(R.id.editmytext));
        for (String i : buttn2) addView(findViewById(R.id.buttnKeys2), i, findViewById(R.id.editmytext));
        maximum = buttn.length + buttn2.length;


    }

    //Shuffle Array
    private String[] ShuffleArray(String[] array) {
        Random random = new Random();
        // In-place Fisher–Yates: walks i from the last index down to 1 and swaps element i with a
        // random element at or below it.
        for (int i = array.length - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            String a = array[index];
            array[index] = array[i];
            array[i] = a;
        }
        return array;
    }

    //Add Button
    private void addView(LinearLayout layout, String text, EditText editText) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 20;

        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParams);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setBackground(getResources().getDrawable(R.drawable.greendoorkey));
        textView.setTextColor(getResources().getColor(R.color.popColor));
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(30);

        // A tap always plays the click sound, even when the count is already full.
        textView.setOnClickListener(e -> {
            myMediaplayer();

            if (minimum < maximum) {
                // At the start of an attempt the field is emptied first, removing earlier text.
                if (minimum == 0) {
                    editText.setText("");
                }

                editText.setText(editText.getText().toString() + text);
                minimum += 1;

                // Example: the seventh tap of C, O, V, I, D, 1, 9 makes the text COVID19 and
                // triggers validation.
                if (minimum == maximum) doValidate();
            }
        });

        layout.addView(textView);
    }

    //Validate
    private void doValidate() {
        // Zeroing the count first means the next tap clears the field and starts over, on both
        // branches.
        minimum = 0;
        EditText editText = findViewById(R.id.editmytext);

        if (editText.getText().toString().equals(answer)) {


            // On success the field is tinted and the popup is shown before the text is cleared.
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            Doorpopup1();

            editText.setText("");

            rightAnswer();

        } else {

            // On failure the field is tinted differently and emptied, and the player may try again
            // on the same tiles.
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            editText.setText("");
            wrongAnswer();

        }


    }

    public void Doorpopup1() {
        epicDialog.setContentView(R.layout.doorpopup7);

        nextButton = epicDialog.findViewById(R.id.nextDoorBtn7);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound plays, then the next puzzle opens; finish removes this puzzle
                // from the back stack.
                myMediaplayer();
                Intent intent = new Intent(DOORKEY_7_Activity.this, DOORKEY_8_ACTIVITY.class);
                startActivity(intent);
                epicDialog.dismiss();
                finish();

            }

        });

        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    private void myMediaplayer() {
        // A fresh MediaPlayer per call; the completion listener releases it after the sound ends.
        MediaPlayer mediaPlayer = MediaPlayer.create(DOORKEY_7_Activity.this, R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    private void wrongAnswer() {
        MediaPlayer mediaPlayer2 = MediaPlayer.create(DOORKEY_7_Activity.this, R.raw.wrong);
        mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer2.start();

    }

    private void rightAnswer() {
        MediaPlayer mediaPlayer2 = MediaPlayer.create(DOORKEY_7_Activity.this, R.raw.right);
        mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer2.start();
    }

    private void loadads() {

        // banner ads
        AdView adview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adview.loadAd(adRequest);

        //interstitialAd
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertstitialAd_id));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        // The listener both reloads an ad and advances, so showing the ad from skip hands
        // navigation to this callback.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(DOORKEY_7_Activity.this, DOORKEY_8_ACTIVITY.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
