package com.ixlavio.sixpack;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

// Класс с логикой полноэкранного просмотра видеоурока тренировки
public class FullscreenActivity extends AppCompatActivity {

    // ключи для передачи параметров
    static final String imageKey = "IMAGE_WORKOUT_KEYWORD";
    // контейнер для получения переданных параметров
    Bundle extras_Work;
    // ИД видеоурока
    int imageID;
    // плеер
    VideoView vidfull;
    // кнопка закрытия полноэкранного просмотра
    Button btnClose;

    // событие активация экрана
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        vidfull = (VideoView) findViewById(R.id.vidfullscreen);
        btnClose = (Button) findViewById(R.id.closefullscreen);

        // Получение переданных параметров
        extras_Work = getIntent().getExtras();
        // The starting intent must carry extras. getExtras returns null without them, and getInt
        // gives 0 when imageKey is absent.
        imageID = extras_Work.getInt(imageKey);
        // Путь видео файла
        Uri videoUri = Uri.parse("android.resource://com.ixlavio.sixpack/"+imageID);
        vidfull.setVideoURI(videoUri);
        vidfull.requestFocus();
        // Автоматическое включение плеера
        vidfull.start();
        // зацикливание
        vidfull.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        // закрытие активити
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    // возобновление видеоурока
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so start is called twice on first launch. On
        // later resumes it restarts playback.
        super.onResume();
        vidfull.requestFocus();
        vidfull.start();
    }
}
