/*
 * Shows a single screen whose close button starts MainActivity and then finishes itself, so going
 * back from the main screen does not return here.
 */
package com.ixlavio.sixpack;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ResActivity extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acivity_res);



        Button btnClose=(Button)findViewById(R.id.closeres);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after startActivity takes this screen off the back stack.
                Intent mainIntent=new Intent(ResActivity.this,MainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        });
    }
}
