/*
 * Shows a logo on a random solid background while the splash tune plays and the custom font loads,
 * then moves to MenuScreen2. The constructor does all the loading: it takes the shared
 * AssetManager, picks colours, loads and sizes the logo, starts the timer, then loads and plays
 * the tune and queues the font. Each update call advances that queue, and once it is empty and
 * more than 2.5 seconds have passed it stores the fonts in GameState and hands over through
 * ScreenManager.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.esinc.lb.AssetRegistry;
import com.esinc.lb.GameState;

import java.util.Random;

public class SplashScreen extends BaseScreen
{
    Random random;
    long startTime;
    long currentTime;
    private final long splashDurationMs = 2500;
    Sound tune;
    AssetManager assets;

    public SplashScreen()
    {
        // initAssets must run first, since the logo and tune loading both use the assets field it
        // sets.
        initAssets();
        start();
        loadFonts();
    }

    //METHODS

    public void initAssets()
    {
        random = new Random();
        assets = GameState.assets.assetManager;
    }

    String tunePath = "audio/splash_tune.wav";

    private void loadTune()
    {
        assets.load(tunePath, Sound.class);
        // Blocks until the tune itself is loaded so it can play straight away at 65% volume.
        assets.finishLoadingAsset(tunePath);
        tune = assets.get(tunePath, Sound.class);
        tune.play(0.65f);
    }

    //GRAPHICS
    private String tag = "PF_SplashScreen";
    private Sprite logo;
    private float bgRed;
    private float bgGreen;
    private float bgBlue;

    String logoPath = "";

    private void loadLogo()
    {
        logoPath = "effsharksSplash.png";
        createLogo();
    }

    private void createLogo()
    {
        GameState.assets.assetManager.load(logoPath, Texture.class);
        // Waits for every queued asset, not only the logo, before the texture is read.
        assets.finishLoading();

        logo = new Sprite(GameState.assets.assetManager.get(logoPath, Texture.class));
        logo.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Fits the logo to the screen width, keeping its aspect ratio; a 540 by 300 logo on a 1080
        // wide screen gets scale 2 and becomes 1080 by 600.
        double scale = GameState.screenWidth / logo.getWidth();
        logo.setSize((float) (logo.getWidth() * scale), (float) (logo.getHeight() * scale));

        // Centres the scaled logo, truncating the coordinates to whole units.
        int x = (int) (GameState.screenWidth / 2.0 - logo.getWidth() / 2.0);
        int y = (int) (GameState.screenHeight / 2.0 - logo.getHeight() / 2.0);

        Gdx.app.log(tag, "splshlogo Width: " + logo.getWidth());
        Gdx.app.log(tag, "splshlogo Height: " + logo.getHeight());
        Gdx.app.log(tag, "imgX: " + x);
        Gdx.app.log(tag, "imgY: " + y);

        logo.setPosition(x, y);
    }

    // LIFECYCLE METHODS

    public synchronized void start()
    {
        randomizeBackground();
        loadLogo();
        startTime = System.currentTimeMillis();
        render(0);
    }

    @Override
    public void hide()
    {

    }

    @Override
    public void show()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void dispose()
    {
        // Only the tune is released here; the logo texture stays in the shared AssetManager.
        tune.dispose();
    }

    private void loadFonts()
    {
        loadTune();
        // Only queued here; it finishes loading through the assets.update calls in update.
        assets.load("fonts/custom.fnt", BitmapFont.class);
    }

    private void randomizeBackground()
    {
        Random r = new Random();

        // Red and blue take 0, 0.5 or 1 and green 0 or 1; when the total is at most 0.5 blue is
        // forced to 1, so (0.5, 0, 0) becomes (0.5, 0, 1) and an all-black background cannot
        // occur.
        bgRed = r.nextInt(3) * 0.5f;
        bgGreen = r.nextInt(2) * 1.0f;
        bgBlue = r.nextInt(3) * 0.5f;

        if(bgRed + bgGreen + bgBlue <= 0.5f)
        {
            bgBlue = 1.0f;
        }
    }

    @Override
    public void update(final float delta)
    {
        currentTime = System.currentTimeMillis();

        // assets.update returns true only when nothing is left queued, and both conditions must
        // hold, so a slow load keeps the splash up past 2500 ms.
        if (assets.update() && (currentTime - startTime  > splashDurationMs))
        {
            // The fonts must be in GameState before MenuScreen2 is built, because its constructor
            // reads GameState.labelFont and titleFont.
            applyFonts();
            ScreenManager.setCurrent(new MenuScreen2());
        }
    }

    @Override
    public void render(final float delta)
    {
        Gdx.gl.glClearColor(bgRed, bgGreen, bgBlue, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        GameState.camera.update();
        GameState.batch.setProjectionMatrix(GameState.camera.combined);
        GameState.batch.begin();
        logo.draw(GameState.batch);
        GameState.batch.end();
    }

    @Override
    public void resize(final int width, final int height)
    {
        GameState.viewport.update(width, height);
    }

    private void applyFonts()
    {
        // Title and label fonts both come from fonts/custom.fnt under separate registry names.
        AssetRegistry.load("title_font", "fonts/custom.fnt");
        AssetRegistry.load("label_font", "fonts/custom.fnt");

        GameState.titleFont = AssetRegistry.get("title_font");
        GameState.labelFont = AssetRegistry.get("label_font");
    }
}
