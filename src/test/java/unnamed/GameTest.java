/*
 * Each test starts from a fresh GameState built in start and skips the splash with toMenu. It then
 * finds buttons by their label text on the Stage last given to input, and taps them with real
 * touch events. Keys are faked by stubbing Gdx.input across two render calls. Results are read
 * from the current screen, the shown labels, GL clear calls, opened URIs and a counter that the
 * back listener bumps. GameState's statics outlive a test, so start resets brightness and the
 * listener before create.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.esinc.lb.GameState;

import java.nio.IntBuffer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

/**
 * Drives the game as the desktop start does, create() and then render() frames, on libGDX's
 * headless files and audio with a mocked GL, input, net and application.
 */
class GameTest
{
    private final GameState game = new GameState();
    private GL20 gl;
    private int backs;

    @BeforeEach
    void start()
    {
        // Loads the natives first, so libGDX classes with native parts can run without a desktop
        // backend.
        GdxNativesLoader.load();
        Gdx.app = mock(Application.class);
        Gdx.files = new HeadlessFiles();
        Gdx.audio = new MockAudio();
        Gdx.graphics = mock(Graphics.class);
        // A window the size of the world keeps stage and screen coordinates one to one, apart from
        // the y flip that touch undoes.
        when(Gdx.graphics.getWidth()).thenReturn(1080);
        when(Gdx.graphics.getHeight()).thenReturn(1920);
        Gdx.input = mock(Input.class);
        Gdx.net = mock(Net.class);
        gl = mock(GL20.class);
        // Nonzero ids and a success status in the third argument's buffer let the shader compile
        // and link checks pass on the mocked GL, so the batch's shader builds.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        GameState.brightness = 1;
        // Counts back presses in place of the ad the phone would show.
        GameState.backListener = () -> backs++;
        game.create();
        game.resize(1080, 1920);
    }

    private void toMenu()
    {
        ((SplashScreen) ScreenManager.getCurrent()).startTime -= 2501;
        // Blocks until every queued file is loaded, so the fonts exist when the menu is built.
        GameState.assets.assetManager.finishLoading();
        game.render();
    }

    private Stage stage()
    {
        ArgumentCaptor<InputProcessor> stage = ArgumentCaptor.forClass(InputProcessor.class);
        // The captor keeps the last Stage handed to input, which belongs to the screen now shown;
        // earlier ones belong to replaced screens.
        verify(Gdx.input, atLeastOnce()).setInputProcessor(stage.capture());
        return (Stage) stage.getValue();
    }

    /** The shown group (a button, or a table) that holds a label reading text, or null. */
    private Actor find(Group group, String text)
    {
        for (Actor actor : group.getChildren())
        {
            // A hidden actor is skipped together with all its children, so text on a hidden layer
            // never matches.
            if (!actor.isVisible()) continue;
            if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) return group;
            Actor found = actor instanceof Group ? find((Group) actor, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A frame passes, then a finger taps the actor at the given fraction of its width. */
    private void touch(Actor actor, float along)
    {
        game.render();
        // The point sits at mid-height, at the given fraction of the width, in stage coordinates.
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() * along, actor.getHeight() / 2));
        // Stage y runs up and touch y runs down, so 1920 minus y converts between them: a button
        // at stage y 300 is touched at screen y 1620.
        stage().touchDown((int) at.x, (int) (1920 - at.y), 0, Input.Buttons.LEFT);
        stage().touchUp((int) at.x, (int) (1920 - at.y), 0, Input.Buttons.LEFT);
    }

    private Actor touch(String text)
    {
        Actor button = find(stage().getRoot(), text);
        touch(button, 0.5f);
        return button;
    }

    private boolean shown(String text)
    {
        return find(stage().getRoot(), text) != null;
    }

    /** The key goes down and is held over two frames: it counts once. */
    private void press(int key)
    {
        // The first frame sees a fresh press and the second a held key, so a screen that also
        // reacted to the hold would count the key twice and break the back counts.
        when(Gdx.input.isKeyJustPressed(key)).thenReturn(true);
        when(Gdx.input.isKeyPressed(key)).thenReturn(true);
        game.render();
        when(Gdx.input.isKeyJustPressed(key)).thenReturn(false);
        game.render();
        when(Gdx.input.isKeyPressed(key)).thenReturn(false);
    }

    @Test
    void splashWaitsThenShowsMenuWithFonts()
    {
        assertInstanceOf(SplashScreen.class, ScreenManager.getCurrent());
        // Even with every file loaded, the splash stays until its time has run out.
        GameState.assets.assetManager.finishLoading();
        game.render();
        assertInstanceOf(SplashScreen.class, ScreenManager.getCurrent(), "2500 ms have not passed");
        toMenu();
        assertInstanceOf(MenuScreen2.class, ScreenManager.getCurrent());
        assertNotNull(GameState.titleFont);
        assertNotNull(GameState.labelFont);
        assertTrue(shown("LIGHT"));
        // the start logs each of the four values in four parts, once
        verify(Gdx.app, times(16)).log(eq("AndroidLauncher"), matches("[^#]* [1-4]:\t.*"));
        // With a ten-digit id, the parts show characters dealt round-robin: digits 0, 4 and 8 go
        // to part 1, digits 1, 5 and 9 to part 2, and so on.
        AdConfig config = new AdConfig();
        config.bannerAdId = "0123456789";
        config.logAdIds();
        for (String part : new String[] {"1:\t048", "2:\t159", "3:\t26", "4:\t37"})
            verify(Gdx.app).log("AndroidLauncher", "bannerad " + part);
    }

    @Test
    void optionsSliderSetsTheMenuGrey()
    {
        toMenu();
        touch("options");
        assertTrue(shown("BRIGHTNESS"));
        assertFalse(shown("LIGHT"));
        // The third child of the BRIGHTNESS row is taken as the slider, and a tap at 30 % of its
        // width should set the grey between 0.1 and 0.5.
        touch(((Group) find(stage().getRoot(), "BRIGHTNESS")).getChildren().get(2), 0.3f);
        float grey = GameState.brightness;
        assertTrue(grey > 0.1f && grey < 0.5f, "brightness " + grey);
        clearInvocations(gl);
        game.render();
        // The frame clears with brightness on all three colour channels and full alpha.
        verify(gl).glClearColor(grey, grey, grey, 1);
        touch("BACK");
        assertTrue(shown("LIGHT"));
    }

    @Test
    void shopOpensEachDonationAndReturnsHome()
    {
        toMenu();
        for (String amount : new String[] {"$2", "$5", "$10"})
        {
            touch("$ DONATE");
            assertTrue(shown(amount));
            touch(amount);
            // Each amount opens a link ending in its number, such as HOSTED_BUTTON_ID_5 for $5,
            // and the shop then goes straight back home.
            verify(Gdx.net).openURI(endsWith("HOSTED_BUTTON_ID_" + amount.substring(1)));
            assertTrue(shown("LIGHT"));
        }
        touch("$ DONATE");
        touch("BACK");
        assertTrue(shown("LIGHT"));
    }

    @Test
    void lightClearsWithBrightnessAndEscapeReturnsToMenu()
    {
        toMenu();
        GameState.brightness = 0.25f;
        Actor light = touch("LIGHT");
        BaseScreen screen = ScreenManager.getCurrent();
        // LIGHT leads to MenuScreen, while the home menu is MenuScreen2.
        assertInstanceOf(MenuScreen.class, screen);
        assertNull(light.getStage(), "the menu was disposed");
        clearInvocations(gl);
        game.render();
        verify(gl).glClearColor(0.25f, 0.25f, 0.25f, 1);
        press(Input.Keys.ESCAPE);
        assertInstanceOf(MenuScreen2.class, ScreenManager.getCurrent());
        // Escape on the light screen counts one back press.
        assertEquals(1, backs);
    }

    @Test
    void backReturnsHomeAndExitsFromHome()
    {
        toMenu();
        touch("options");
        // The BACK key and ESCAPE act alike: each returns home.
        press(Input.Keys.BACK);
        assertTrue(shown("LIGHT"));
        touch("$ DONATE");
        press(Input.Keys.ESCAPE);
        assertTrue(shown("LIGHT"));
        assertEquals(2, backs, "once a back, and not on forward moves");
        verify(Gdx.app, never()).exit();
        // Back on the home menu exits the app and still counts as a back press, which makes three.
        press(Input.Keys.ESCAPE);
        verify(Gdx.app).exit();
        assertEquals(3, backs);
    }
}
