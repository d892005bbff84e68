/*
 * Opens a section screen for the tapped menu button. onCreate wires all four buttons to this
 * activity's onClick, which picks the target screen by the tapped view's id and starts it.
 */
package com.torlalor.kidsquizapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Category menu: one button per section. The maths menu gets the button's word as its title.
 */
public class CategoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as fields so onClick can read mathsBtn's label.
     */
    private Button mathsBtn, emojiBtn, doorKeyBtn, cartoonBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        mathsBtn = findViewById(R.id.mathsBtn);
        emojiBtn = findViewById(R.id.emojiBtn);
        doorKeyBtn = findViewById(R.id.doorKeyBtn);
        cartoonBtn = findViewById(R.id.cartoonBtn);
        // All four share one listener, so each button needs its own case in onClick's switch.
        mathsBtn.setOnClickListener(this); emojiBtn.setOnClickListener(this);
        doorKeyBtn.setOnClickListener(this); cartoonBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        Intent intent;

        switch (v.getId()) {

            case R.id.mathsBtn:
                intent = new Intent(CategoryActivity.this, Button6Activity.class);
                // Button6Activity shows the "title" extra in its toolbar.
                intent.putExtra("title", mathsBtn.getText().toString());
                break;

            case R.id.emojiBtn:
                intent = new Intent(CategoryActivity.this, EMOJIQUIZ_1_Activity.class);
                break;

            case R.id.doorKeyBtn:
                intent = new Intent(CategoryActivity.this, DOORKEY_1_Activity.class);
                break;

            // Any id not matched above, cartoonBtn included, opens the first cartoon question.
            default:
                intent = new Intent(CategoryActivity.this, CARTOONQ1_Activity.class);
        }

        // The menu is not finished, so Back from a section returns here.
        startActivity(intent);
    }
}
