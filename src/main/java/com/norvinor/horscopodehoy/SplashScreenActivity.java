package com.norvinor.horscopodehoy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class SplashScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
        getWindow().setFlags(1024, 1024);
        // 1 is Animation.RELATIVE_TO_SELF, so the 0.5f pivots turn the image about its own center,
        // once per 3000 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // -1 repeats without end until setAnimation(null) below.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(3000L);
        final ImageView imageView = (ImageView) findViewById(R.id.imageViewSplash);
        imageView.startAnimation(rotateAnimation);
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Inside finally, so MainActivity opens even if the sleep is interrupted. The
                    // view and the start go to the UI thread, and a splash that home or back has
                    // already finished starts nothing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setAnimation(null);
                            if (!isFinishing()) {
                                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                SplashScreenActivity.this.startActivity(intent);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here keeps the splash off the back stack once MainActivity covers it.
        finish();
    }
}
