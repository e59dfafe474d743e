package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;
import milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch.MainActivity;

/**
 * The start screen that LauncherActivity hands on to. Its one button opens MainActivity.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Storage and READ_CONTACTS, which the contacts search needs, are asked for here.
        checkStoragePermissions();
        findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
    }
}
