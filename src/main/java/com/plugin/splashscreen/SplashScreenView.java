/*
 * Draws a bitmap, loaded once from the app's assets, stretched over the whole canvas on a white
 * background. If the asset can't be read, the view draws nothing beyond the base view.
 */
package com.plugin.splashscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

@SuppressLint("DrawAllocation")
public class SplashScreenView extends View {
    private Bitmap m_splash_image = null;

    private Rect m_screen_rect;


    private static final String SPLASH_SCREEN_IMAGE_PATH = "bradavex_splash.png";


    public SplashScreenView(Context context) {
        super(context);

        AssetManager assetManager = context.getAssets();
        // Try-with-resources closes the asset stream even when decoding fails; an IOException
        // leaves m_splash_image null, which onDraw checks.
        try (InputStream in = assetManager.open(SPLASH_SCREEN_IMAGE_PATH)) {
            m_splash_image = BitmapFactory.decodeStream(in);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
    	 
    	if (m_splash_image == null)
    	    return;

         // The rect is rebuilt from the canvas size on every draw, so size changes are picked up;
         // the DrawAllocation suppression above covers this allocation.
         m_screen_rect = new Rect();        
         m_screen_rect.set(0, 0, canvas.getWidth(), canvas.getHeight());
     
         canvas.drawColor(Color.WHITE);      
         // A null source rect means the whole bitmap is scaled into the destination with no aspect
         // preservation, e.g. a 540x960 image on a 1080x1920 canvas is scaled 2x.
         canvas.drawBitmap(m_splash_image, null, this.m_screen_rect, null);
     
    }
  
}
