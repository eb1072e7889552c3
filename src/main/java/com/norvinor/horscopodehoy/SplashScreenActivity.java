package com.norvinor.horscopodehoy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class SplashScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The 0.5f pivots, relative to the view, turn the image about its own center, once per
        // 3000 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // It repeats without end until setAnimation(null) below.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(3000L);
        final ImageView imageView = findViewById(R.id.imageViewSplash);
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
