/*
 * Keeps a static table from key to font file path; get looks the path up and fetches that
 * BitmapFont from the shared asset manager, which throws unless the file has finished loading.
 */
package com.esinc.lb;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Fonts by key: load registers a font file under a key, and get takes that font from
 * GameState's asset manager, where the splash queued the file.
 */
public class AssetRegistry
{
    private static final ObjectMap<String, String> paths = new ObjectMap<>();

    public static void load(String key, String path)
    {
        paths.put(key, path);
    }

    public static BitmapFont get(String key)
    {
        return GameState.assets.assetManager.get(paths.get(key), BitmapFont.class);
    }
}
