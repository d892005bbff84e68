/*
 * Runs one spelling puzzle. The letters in two arrays are shuffled and shown as tappable tiles in
 * two rows, and each tap appends its letter to a shared text field. Once the number of taps equals
 * the tile count, the entry is compared with answer. A match shows a dialog whose button opens
 * DOORKEY_7_Activity; a mismatch clears the field for another try. The skip button shows the
 * interstitial ad if it has loaded. Closing that ad, or skipping when no ad is ready, also opens
 * DOORKEY_7_Activity.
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

public class DOORKEY_6_Activity extends AppCompatActivity {

    Dialog epicDialog;
    private Button nextButton, skip;

    private InterstitialAd interstitialAd;

    /**
     * Compared exactly, case included, with the typed text. The tiles in buttn and buttn2 together
     * must be able to spell it.
     */
    private String answer = "HYDROGEN";
    private String[] buttn = {"Y", "O", "E", "D"};
    private String[] buttn2 = {"G", "H", "R", "N"};

    /**
     * Number of taps in the current attempt. doValidate resets it to 0, so the next tap starts a
     * new attempt.
     */
    private int minimum = 0;
    /**
     * Length of an attempt. onCreate overwrites it with the total tile count, here 4 + 4 = 8,
     * which is the length of answer.
     */
    private int maximum = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_6_);

        // Assigns interstitialAd, which the skip listener reads.
        loadads();

        // Shuffled before the tiles are built, so their order on screen differs between launches.
        buttn = (ShuffleArray(buttn));
        buttn2 = (ShuffleArray(buttn2));

        skip = findViewById(R.id.skipBtn);
        skip.setOnClickListener(v -> {

            // When the ad is shown, navigation waits for onAdClosed in loadads; otherwise the next
            // screen opens at once.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();

            } else {

                Intent intent = new Intent(DOORKEY_6_Activity.this, DOORKEY_7_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        // Created before any tile exists, because a correct answer reuses this dialog in
        // Doorpopup1.
        epicDialog = new Dialog(this);

        for (String i : buttn) addView(findViewById(R.id.buttnKeys), i, findViewById(R.id.editmytext));
        for (String i : buttn2) addView(findViewById(R.id.buttnKeys2), i, findViewById(R.id.editmytext));
        maximum = buttn.length + buttn2.length;


    }

    //Shuffle Array
    private String[] ShuffleArray(String[] array) {
        Random random = new Random();
        // Fisher–Yates shuffle in place: each position i, from the end down to 1, swaps with a
        // random index in 0..i. The same array object is returned.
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

        // Tiles are never disabled, so a letter can be entered more than once. Only the tap count
        // and the final string decide the result.
        textView.setOnClickListener(e -> {
            myMediaplayer();

            if (minimum < maximum) {
                // The first tap of an attempt clears whatever the field still shows, so the entry
                // holds only this attempt's letters.
                if (minimum == 0) {
                    editText.setText("");
                }

                editText.setText(editText.getText().toString() + text);
                minimum += 1;

                // On the eighth tap, validation runs and resets the count, so the guard above lets
                // the next tap begin again.
                if (minimum == maximum) doValidate();
            }
        });

        layout.addView(textView);
    }

    //Validate
    private void doValidate() {
        // Reset before the check, so later taps start a fresh attempt whatever the outcome.
        minimum = 0;
        EditText editText = findViewById(R.id.editmytext);

        // Example: tapping H, Y, D, R, O, G, E, N builds HYDROGEN and succeeds. Any other sequence
        // of eight taps fails and clears the field.
        if (editText.getText().toString().equals(answer)) {


            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6614FF00")));
            Doorpopup1();

            editText.setText("");

            rightAnswer();

        } else {

            editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75FF0000")));
            editText.setText("");
            wrongAnswer();
        }

    }

    public void Doorpopup1() {
        epicDialog.setContentView(R.layout.doorpopup6);

        nextButton = epicDialog.findViewById(R.id.nextDoorBtn6);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMediaplayer();
                // Opens the next puzzle, dismisses the popup, then finishes this activity so Back
                // does not return to the solved puzzle.
                Intent intent = new Intent(DOORKEY_6_Activity.this, DOORKEY_7_Activity.class);
                startActivity(intent);
                epicDialog.dismiss();
                finish();

            }

        });


        // A transparent window background lets the popup layout show without the default dialog
        // backdrop colour.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    private void myMediaplayer() {
        // Each click sound gets a new player, which releases itself when playback completes.
        MediaPlayer mediaPlayer = MediaPlayer.create(DOORKEY_6_Activity.this, R.raw.clickbutton);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    private void wrongAnswer() {
        MediaPlayer mediaPlayer2 = MediaPlayer.create(DOORKEY_6_Activity.this, R.raw.wrong);
        mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer2.start();

    }

    private void rightAnswer() {
        MediaPlayer mediaPlayer2 = MediaPlayer.create(DOORKEY_6_Activity.this, R.raw.right);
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
        // Closing the interstitial requests a fresh ad, then moves to the next puzzle and finishes
        // this one.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(DOORKEY_6_Activity.this, DOORKEY_7_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
