package com.torlalor.kidsquizapp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Score screen after door 10; its button only goes back.
 */
public class DOORKEY_10_SCOR_Activity extends AppCompatActivity {
    private Button next;
    private MediaPlayer click;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_o_o_r_k_e_y_10__s_c_o_r_);
        next=findViewById(R.id.nextDoorBtn10);
        // One player is made up front, reused for every tap and released with the screen.
        click = MediaPlayer.create(DOORKEY_10_SCOR_Activity.this, R.raw.clickbutton);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.start();
                // Ends this screen. The quiz activity already finished, so it is not returned to.
                onBackPressed();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        click.release();
    }
    public void onBackPressed(){
        //Setting the actions that happen when you press the back button
        super.onBackPressed(); //Calling the super method which does the back press
    }
}
