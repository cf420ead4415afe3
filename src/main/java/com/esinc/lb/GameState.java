/*
 * Holds the statics every screen reads (batch, camera, viewport, asset manager, fonts, brightness,
 * back listener) and drives the screen loop. create must run first, because it builds these and
 * makes the splash current. Each frame, render then updates and draws whatever ScreenManager
 * holds, and resize passes the window size to that screen.
 */
package com.esinc.lb;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import unnamed.AdConfig;
import unnamed.BackListener;
import unnamed.ScreenManager;
import unnamed.SplashScreen;

/**
 * The state the screens share, and the application listener that builds it, starts the splash
 * and runs the current screen each frame.
 */
public class GameState extends ApplicationAdapter
{
    // The world is 1080 x 1920 whatever the window's size; the viewport fits it in.
    public static final float screenWidth = 1080;
    public static final float screenHeight = 1920;

    public static SpriteBatch batch;
    public static OrthographicCamera camera;
    public static Viewport viewport;
    public static Assets assets;
    public static BitmapFont titleFont;
    public static BitmapFont labelFont;
    // The options slider's grey, 0 to 1; the light starts full.
    public static float brightness = 1;
    /**
     * Must be set before create; DesktopLauncher and the tests set it first.
     */
    public static BackListener backListener;

    public static class Assets
    {
        public final AssetManager assetManager = new AssetManager();
    }

    public static void exitApp()
    {
        Gdx.app.exit();
    }

    @Override
    public void create()
    {
        batch = new SpriteBatch();
        camera = new OrthographicCamera();
        // A y-up camera that covers the whole world and is centred at 540, 960.
        camera.setToOrtho(false, screenWidth, screenHeight);
        // FitViewport keeps the 9:16 world whole and letterboxes it: a 1080 by 2400 window gets
        // scale 1 and 480 pixels of bar, 240 at the top and 240 at the bottom.
        viewport = new FitViewport(screenWidth, screenHeight, camera);
        assets = new Assets();
        // Runs after the backend exists, because the ids are logged through Gdx.app.
        new AdConfig().logAdIds();
        ScreenManager.setCurrent(new SplashScreen());
    }

    @Override
    public void render()
    {
        // update may switch screens and dispose the one it ran on, so render asks again.
        ScreenManager.getCurrent().update(Gdx.graphics.getDeltaTime());
        ScreenManager.getCurrent().render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height)
    {
        ScreenManager.getCurrent().resize(width, height);
    }
}
