/*
 * Desktop entry point: it registers itself as the back listener, then opens a window that runs
 * GameState, whose create builds the shared state and starts the splash.
 */
package com.esinc.lb;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import unnamed.BackListener;

/**
 * Starts the game in a portrait desktop window.
 */
public class DesktopLauncher implements BackListener
{
    public static void main(String[] args)
    {
        // Set before the application starts, so the listener is in place by the first frame that
        // handles a back press.
        GameState.backListener = new DesktopLauncher();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Lightbox");
        // Half the 1080 by 1920 world on each axis, so the fit viewport scales by 0.5 and leaves
        // no bars.
        config.setWindowedMode(540, 960);
        new Lwjgl3Application(new GameState(), config);
    }

    /**
     * Stand-in for the interstitial ad that back showed on the phone: ad services are not
     * rebuilt here, so it only logs that one would show.
     */
    @Override
    public void onBackPressed()
    {
        Gdx.app.log("DesktopLauncher", "back pressed: the phone would show an interstitial ad here");
    }
}
